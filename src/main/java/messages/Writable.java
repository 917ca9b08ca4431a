package messages;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Pairs a descriptor with the ability to serialize an object into a Writer.
 */
public interface Writable
{
    SerialDescriptor getDescriptor();
    void serialize(Encoder writer, Object object);
}
