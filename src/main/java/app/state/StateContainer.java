package app.state;

import N3.b_2;

public abstract class StateContainer {

    private b_2[] states;

    /**
     * Provides array of States
     */
    protected final b_2[] getStates() {
        // Returns the internal array itself, not a copy, so writes by callers change it.
        return states;
    }
}
