package messages;

/**
 * Converts values to and from strings, and as a SchemaProvider also exposes a SerializersModule.
 */
public interface Codec extends SchemaProvider
{
    Object readValue(Schema schema, String source);
    String formatValue(Writable writable, Object object);
}
