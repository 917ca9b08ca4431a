package messages;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Pairs a descriptor with the ability to serialize an object into an Encoder.
 */
public interface Writable
{
    SerialDescriptor getDescriptor();
    void serialize(Encoder encoder, Object object);
}
