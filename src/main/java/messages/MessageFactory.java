package messages;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.modules.SerializersModule;

import java.util.List;

/**
 * Every method forwards its arguments unchanged to MessageBuilder, so null handling and validation
 * happen there.
 */
public abstract class MessageFactory
{
    public static final Message createDefinition(KClass definition, List nested, List enums)
    {
        return MessageBuilder.buildDefinition(definition,nested,enums);
    }

    public static final Message createSchemaWithOptions(SerializersModule schema, KType globalOptions)
    {
        return MessageBuilder.buildSchema(schema,globalOptions);
    }

    public static final Message fromDefinition(KClass definition)
    {
        return MessageBuilder.fromDefinition(definition);
    }

    public static final Message createMessageWithOptions(SerializersModule options, KType globalOptions)
    {
        return MessageBuilder.buildMessage(options,globalOptions);
    }

    /**
     * The unmodifiable flag is passed through as-is to buildList.
     */
    public static final List createList(SerializersModule schema, List schemas, boolean unmodifiable)
    {
        return MessageBuilder.buildList(schema,schemas,unmodifiable);
    }
}
