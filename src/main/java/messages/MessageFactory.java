package messages;

import definitions.Definition;
import definitions.Options;
import schema.SchemaType;

import java.util.List;

/**
 * Every method forwards its arguments unchanged to MessageBuilder, so null handling and validation
 * happen there.
 */
public abstract class MessageFactory
{
    public static final Message createDefinition(Definition definition, List nested, List enums)
    {
        return MessageBuilder.buildDefinition(definition,nested,enums);
    }

    public static final Message createSchemaWithOptions(SchemaType schema, Options globalOptions)
    {
        return MessageBuilder.buildSchema(schema,globalOptions);
    }

    public static final Message fromDefinition(Definition definition)
    {
        return MessageBuilder.fromDefinition(definition);
    }

    public static final Message createMessageWithOptions(SchemaType options, Options globalOptions)
    {
        return MessageBuilder.buildMessage(options,globalOptions);
    }

    /**
     * The unmodifiable flag is passed through as-is to buildList.
     */
    public static final List createList(SchemaType schema, List schemas, boolean unmodifiable)
    {
        return MessageBuilder.buildList(schema,schemas,unmodifiable);
    }
}
