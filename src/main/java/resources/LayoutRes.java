/*
 * Holds one layout id, assigned from a literal in a static initializer.
 */
package resources;

public abstract class LayoutRes {
    public static int layoutId;
    static {
        layoutId = 0x7f04019e;
    }
}
