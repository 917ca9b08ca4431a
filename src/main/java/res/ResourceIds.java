/*
 * A single public static int resource id; it is not final, so any code can change it.
 */
package res;

public abstract class ResourceIds {

    public static int resourceId = 2131361975;
}
