/*
 * Watches system settings and reports the music stream volume as a ratio to a VolumeListener.
 * register seeds the last value, reports it at once and then starts observing; unregister stops
 * the callbacks. Each onChange recomputes the ratio through VolumeRatio and notifies the listener
 * only when it differs from the last value reported. Callbacks run on the Handler passed to the
 * constructor.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    private final Context context;
    private final AudioManager audioManager;
    private final VolumeRatio ratioCalculator;
    private final VolumeListener listener;

    /**
     * The ratio last sent to the listener; it stays 0 until register runs.
     */
    private float lastVolume;

    public VolumeObserver(final Handler handler, final Context context,
                          final VolumeRatio ratioCalculator,
                          final VolumeListener listener) {
        super(handler);

        this.context = context;
        this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        this.ratioCalculator = ratioCalculator;
        this.listener = listener;
    }

    private float currentVolumeRatio() {
        final int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return ratioCalculator.ratio( streamVolume, streamMaxVolume );
    }

    private boolean isVolumeChanged(float volume) {
        return volume != lastVolume;
    }

    private void notifyVolume() {
        listener.onVolumeChanged(lastVolume);
    }

    public void register() {
        // Seeding before registering means the listener gets the current value immediately, and
        // later calls fire only on a real difference.
        lastVolume = currentVolumeRatio();
        notifyVolume();
        // With notifyForDescendants set to true, any change under system settings triggers
        // onChange, not just volume changes; isVolumeChanged filters these.
        context.getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);

        float volume = currentVolumeRatio();
        // An exact float comparison: a settings change that leaves the ratio at, say, 0.5 produces
        // no callback.
        if( isVolumeChanged(volume) ) {
            lastVolume = volume;
            notifyVolume();
        }
    }
}
