/*
 * Fixed minimum and maximum bounds with mutable start, end and current floats that begin at zero.
 */
package jaltetix;

public final class FloatPair {
    public final float minimum;
    public final float maximum;
    public float start;
    public float end;
    public float current;

    public FloatPair(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
