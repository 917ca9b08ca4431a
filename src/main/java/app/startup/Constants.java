/*
 * Holds one public shared constant, DEFAULT_FLAG, set to Boolean.FALSE.
 */
package app.startup;

public abstract class Constants {

    public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
}
