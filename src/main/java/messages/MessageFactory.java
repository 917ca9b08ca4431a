/*
 * Static entry points, each forwarding its arguments unchanged to the matching MessageBuilder
 * method and returning its result. They give callers one place to build message definitions,
 * schemas, messages and lists, either from a Kotlin class or from a SerializersModule together
 * with a Kotlin type.
 */
package messages;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.modules.SerializersModule;

import java.util.List;

public abstract class MessageFactory
{
    public static final Message createDefinition(KClass kClass, List nested, List enums)
    {
        return MessageBuilder.buildDefinition(kClass,nested,enums);
    }

    public static final Message createSchemaWithOptions(SerializersModule module, KType type)
    {
        return MessageBuilder.buildSchema(module,type);
    }

    public static final Message fromDefinition(KClass kClass)
    {
        return MessageBuilder.fromDefinition(kClass);
    }

    public static final Message createMessageWithOptions(SerializersModule module, KType type)
    {
        return MessageBuilder.buildMessage(module,type);
    }

    /**
     * The failOnMissing flag is passed through as-is to buildList.
     */
    public static final List createList(SerializersModule module, List types, boolean failOnMissing)
    {
        return MessageBuilder.buildList(module,types,failOnMissing);
    }
}
