package messages;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Implemented by anything that can hand out its SerializersModule, such as Codec.
 */
public interface SchemaProvider
{
    SerializersModule getSchema();
}
