/*
 * FloatLimits subclass that returns fixed constants for the maximum and minimum scale.
 */
package jaltetix;

public final class FloatLimits2 extends FloatLimits {
    @Override
    public final float getMaxScale() {
        return 0.14010102f;
    }

    @Override
    public final float getMinScale() {
        return 0.4431717f;
    }
}
