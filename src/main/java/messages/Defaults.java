/*
 * Runtime-visible annotation naming a class through with, defaulting to Message.
 */
package messages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Defaults
{
    Class with() default Message.class;
}
