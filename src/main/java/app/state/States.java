package app.state;

import O3.y_2;

public abstract class States {

    /**
     * Each is one shared instance, built once when the class loads.
     */
    public static final y_2 NULL_STATE = new y_2("NULL");
    public static final y_2 UNINITIALIZED_STATE = new y_2("UNINITIALIZED");
    public static final y_2 DONE_STATE = new y_2("DONE");
}
