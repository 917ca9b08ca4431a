package messages;

import schema.SchemaType;

/**
 * Implemented by anything that can hand out its SchemaType, such as Codec.
 */
public interface SchemaProvider
{
    SchemaType getSchema();
}
