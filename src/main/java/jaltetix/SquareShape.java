/*
 * Square icon shape exposed as one shared instance, built with default limits on all four sides
 * and 0.16 for each of the four float arguments. It reports that same 0.16 fraction, the square
 * search-bar radius dimension and the name "square".
 */
package jaltetix;

import com.android.launcher3.R;

public final class SquareShape extends IconShape {
    public static final SquareShape SQUARE;
    public static final int cornerRadiusRes;
    /**
     * This matches the four 0.16 values passed to the parent when SQUARE is built.
     */
    public static final float cornerRadius = 0.16f;

    static {
        BasicFloatLimits limits = FloatLimits.DEFAULT;
        SQUARE = new SquareShape(limits, limits, limits, limits, 0.16f, 0.16f, 0.16f, 0.16f);
        cornerRadiusRes = R.dimen.qsb_radius_square;
    }

    @Override
    public final int getRadiusRes() {
        return cornerRadiusRes;
    }

    @Override
    public final float getRadiusFraction() {
        return cornerRadius;
    }

    @Override
    public final String toString() {
        return "square";
    }

    public SquareShape(FloatLimits limits, FloatLimits limits2, FloatLimits limits3, FloatLimits limits4, float f, float f2, float f3, float f4) {
        super(limits, limits2, limits3, limits4, f, f2, f3, f4);
    }
}
