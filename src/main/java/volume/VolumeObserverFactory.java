/*
 * Creates a new, unregistered VolumeObserver on each call from the given handler, context, ratio
 * calculator and listener.
 */
package volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver create(final Handler handler, final Context context,
                    final VolumeRatio ratioCalculator,
                    final VolumeListener listener) {
        return new VolumeObserver( handler, context, ratioCalculator, listener);
    }
}
