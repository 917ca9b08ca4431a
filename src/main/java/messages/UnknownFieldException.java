/*
 * Field error for an unrecognised index; for example, index 3 gives "An unknown field for index
 * 3".
 */
package messages;

public final class UnknownFieldException extends FieldException
{
    public UnknownFieldException(int index)
    {
        this("An unknown field for index "+index);
    }

    public UnknownFieldException(String s)
    {
        super(s);
    }
}
