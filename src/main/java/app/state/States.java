/*
 * Three separate Symbol instances named NULL, UNINITIALIZED and DONE, held as shared sentinel
 * constants.
 */
package app.state;

import kotlinx.coroutines.internal.Symbol;

public abstract class States {

    public static final Symbol NULL_STATE = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_STATE = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_STATE = new Symbol("DONE");
}
