/*
 * A mutable scale value paired with its ScaleHost.
 */
package jaltetix;

public final class ScaleState {
    public float scale;
    public final ScaleHost host;

    public ScaleState(ScaleHost scaleHost) {
        this.host = scaleHost;
    }
}
