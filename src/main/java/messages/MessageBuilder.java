/*
 * Looks up kotlinx-serialization serializers in three ways: by class, by module and type, or for a
 * list of types. Each one is wrapped in an Adapter that implements Message and forwards
 * getDescriptor, serialize and deserialize to it unchanged. Every lookup goes through wrap, so a
 * null from serializerOrNull comes back as a null Message rather than an adapter. All members are
 * static and no state is shared between calls.
 */
package messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Finds serializers through kotlinx-serialization (its SerializersKt lookups) and hands them out
 * as Messages.
 */
final class MessageBuilder
{
    private MessageBuilder()
    {
    }

    /** A kotlinx serializer seen as a Message. */
    private static final class Adapter implements Message, KSerializer<Object>
    {
        /**
         * The wrapped serializer, fixed at construction; the adapter adds no behaviour of its own.
         */
        private final KSerializer<Object> serializer;

        Adapter(KSerializer<Object> serializer)
        {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor getDescriptor()
        {
            return serializer.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value)
        {
            serializer.serialize(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder)
        {
            return serializer.deserialize(decoder);
        }
    }

    private static Message wrap(KSerializer<?> serializer)
    {
        // Null passes through as null, which is how buildMessage reports a type without a
        // serializer.
        return serializer == null ? null : new Adapter((KSerializer<Object>) serializer);
    }

    /** The class's serializer, built with the serializers of its type arguments (nested); enums need none. */
    static Message buildDefinition(KClass kClass, List nested, List enums)
    {
        // nested is passed as the type-argument serializers, and false asks for the non-nullable
        // serializer of the class.
        return wrap(SerializersKt.serializer(kClass, nested, false));
    }

    static Message buildSchema(SerializersModule module, KType type)
    {
        // Unlike buildMessage, this uses serializer, which throws when no serializer is found
        // instead of returning null.
        return wrap(SerializersKt.serializer(module, type));
    }

    static Message fromDefinition(KClass kClass)
    {
        return wrap(SerializersKt.serializer(kClass));
    }

    /** Like buildSchema, but null when the type has no serializer. */
    static Message buildMessage(SerializersModule module, KType type)
    {
        return wrap(SerializersKt.serializerOrNull(module, type));
    }

    /** The serializers of the types; with failOnMissing, a type without one throws. */
    static List buildList(SerializersModule module, List types, boolean failOnMissing)
    {
        List<Message> messages = new ArrayList<>();
        // Each serializer is wrapped in the order returned, so the result lines up index by index
        // with types.
        for (KSerializer<Object> serializer : SerializersKt.serializersForParameters(module, (List<KType>) types, failOnMissing))
        {
            messages.add(wrap(serializer));
        }
        // A read-only view, so callers cannot add or remove entries.
        return Collections.unmodifiableList(messages);
    }
}
