package app.state;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class StateContainer {

    private AbstractSharedFlowSlot[] states;

    /**
     * Provides array of States
     */
    protected final AbstractSharedFlowSlot[] getStates() {
        // Returns the internal array itself, not a copy, so writes by callers change it.
        return states;
    }
}
