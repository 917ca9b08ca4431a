/*
 * Unchecked argument error about fields, optionally with a cause; UnknownFieldException extends
 * it.
 */
package messages;

public class FieldException extends IllegalArgumentException
{
    public FieldException(String s)
    {
        super(s);
    }

    public FieldException(String s, Throwable throwable) {
        super(s,throwable);
    }
}
