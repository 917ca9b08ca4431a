/*
 * A MediatorLiveData that hands each value set to it to an observer at most once. setValue raises
 * a pending flag, and the wrapped observer consumes it with compareAndSet. When several observers
 * are registered, only the first one called gets the value, which is why a warning is logged.
 */
package purchase;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent extends MediatorLiveData {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(final Observer listener, final Object data) {
        // compareAndSet clears the flag atomically, so two observers cannot both consume the same
        // value.
        if (pending.compareAndSet(true, false)) {
            listener.onChanged(data);
        }
    }

    @Override
    public void observe(final LifecycleOwner owner, final Observer listener) {
        if (hasActiveObservers()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // The lambda wrapper is what gets registered, so removeObserver with the original listener
        // will not match it.
        super.observe(owner, data -> dispatchIfPending(listener, data));
    }

    @Override
    public void setValue( final Object data) {
        pending.set(true);
        super.setValue(data);
    }
}
