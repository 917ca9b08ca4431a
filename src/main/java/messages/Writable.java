package messages;

import descriptors.Descriptor;
import encoding.Writer;

/**
 * Pairs a descriptor with the ability to serialize an object into a Writer.
 */
public interface Writable
{
    Descriptor getDescriptor();
    void serialize(Writer writer, Object object);
}
