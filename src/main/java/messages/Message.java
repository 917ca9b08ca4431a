/*
 * Joins Writable and Schema, with a single getDescriptor returning a SerialDescriptor.
 */
package messages;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Message extends Writable,Schema
{
    @Override
    SerialDescriptor getDescriptor();
}
