package volume;

/**
 * Callback that VolumeObserver calls with the music volume as a ratio.
 */
public interface VolumeListener {
    void onVolumeChanged( float volume );
}
