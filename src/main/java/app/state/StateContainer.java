package app.state;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class StateContainer {

    // Two slots to begin with, as kotlinx-coroutines' shared flows allocate them.
    private AbstractSharedFlowSlot[] states = new AbstractSharedFlowSlot[2];

    /**
     * Provides array of States
     */
    protected final AbstractSharedFlowSlot[] getStates() {
        // Returns the internal array itself, not a copy, so writes by callers change it.
        return states;
    }
}
