/*
 * Converts a stream volume and its maximum into a ratio between 0 and 1.
 */
package volume;

public class VolumeRatio {
    public float ratio(int streamVolume, int streamMaxVolume) {
        float result;
        // A zero or negative value in either input gives 0 and avoids dividing by zero. Example: 7
        // of 15 gives about 0.467, and 20 of 15 is capped at 1.
        if( streamMaxVolume > 0 && streamVolume > 0 ) {
            result = ((float) streamVolume) / streamMaxVolume;
        }
        else {
            result = 0;
        }
        return result > 1.0f ? 1.0f : result;
    }
}
