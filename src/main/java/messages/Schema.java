package messages;

import kotlinx.serialization.DeserializationStrategy;

/**
 * The reading half of a Message: kotlinx-serialization's DeserializationStrategy.
 */
public interface Schema extends DeserializationStrategy<Object>
{
}
