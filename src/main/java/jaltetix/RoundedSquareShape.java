/*
 * Icon shape with rounded square corners. The corner radius comes from a dimension resource and
 * the radius fraction is fixed at 0.6.
 */
package jaltetix;

import com.android.launcher3.R;

public final class RoundedSquareShape extends IconShape {
    public static final int CORNER_RADIUS_RES = R.dimen.qsb_radius_square;
    public static final float SCALE = 0.6f;
    /**
     * Shared instance that passes FloatLimits.DEFAULT for all four limits and 0.6, the same value
     * as SCALE, for all four floats.
     */
    public static final RoundedSquareShape ROUNDED_SQUARE = new RoundedSquareShape(FloatLimits.DEFAULT, FloatLimits.DEFAULT, FloatLimits.DEFAULT, FloatLimits.DEFAULT, 0.6f, 0.6f, 0.6f, 0.6f);

    public RoundedSquareShape(FloatLimits floatLimits, FloatLimits floatLimits2, FloatLimits floatLimits3, FloatLimits floatLimits4, float f, float f2, float f3, float f4) {
        super(floatLimits, floatLimits2, floatLimits3, floatLimits4, f, f2, f3, f4);
    }

    @Override
    public final int getRadiusRes() {
        return CORNER_RADIUS_RES;
    }

    @Override
    public final float getRadiusFraction() {
        // Fixed for every instance, whatever floats were passed to the constructor.
        return SCALE;
    }

    @Override
    public final String toString() {
        return "roundedSquare";
    }
}
