package messages;

import descriptors.Descriptor;

/**
 * Overrides Writable's getDescriptor, so Message exposes one descriptor accessor.
 */
public interface Message extends Writable,Schema
{
    @Override
    Descriptor getDescriptor();
}
