/*
 * Returns a new stateless VolumeRatio on every call.
 */
package volume;

public class VolumeRatioFactory {
    public VolumeRatio create() {
        return new VolumeRatio();
    }
}
