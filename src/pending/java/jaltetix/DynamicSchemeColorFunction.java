/*
 * Maps a fixed integer index to one of the MaterialDynamicColors lookups, for use as a Function
 * from a DynamicScheme to the value that lookup returns. The index is chosen once at construction,
 * and each apply call dispatches on it. One instance therefore always resolves the same entry for
 * whatever scheme it is given.
 */
package jaltetix;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * This is a raw Function, so callers pass and receive Object. The argument must be a
 * DynamicScheme, or the cast in apply throws ClassCastException.
 */
public final class DynamicSchemeColorFunction implements Function {
    /**
     * Selects the lookup in apply: 0 through 28 each pick a distinct case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int colorIndex;

    public DynamicSchemeColorFunction(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    /**
     * Reads the index into a local and casts the argument before dispatching, so a wrong argument
     * type fails before any lookup runs. The lookup's result is returned unchanged.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int colorIndex = this.colorIndex;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (colorIndex) {
            case 0:
                return MaterialDynamicColors.F(dynamicScheme);
            case 1:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 3:
                return MaterialDynamicColors.X(dynamicScheme);
            case 4:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.R(dynamicScheme);
            case 6:
                return MaterialDynamicColors.t0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.v0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.L(dynamicScheme);
            case 9:
                return MaterialDynamicColors.Y1(dynamicScheme);
            case 10:
                return MaterialDynamicColors.P(dynamicScheme);
            case 11:
                return MaterialDynamicColors.d(dynamicScheme);
            case 12:
                return MaterialDynamicColors.S0(dynamicScheme);
            case 13:
                return MaterialDynamicColors.X0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.p0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.h0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.W1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.P1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.h1(dynamicScheme);
            case 19:
                return MaterialDynamicColors.b2(dynamicScheme);
            case 20:
                return MaterialDynamicColors.N(dynamicScheme);
            case 21:
                return MaterialDynamicColors.l(dynamicScheme);
            case 22:
                return MaterialDynamicColors.n(dynamicScheme);
            case 23:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.s(dynamicScheme);
            case 25:
                return MaterialDynamicColors.e(dynamicScheme);
            case 26:
                return MaterialDynamicColors.G(dynamicScheme);
            case 27:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.F0(dynamicScheme);
            // Catch-all branch: an index of 29 or -1 both land here, so an out-of-range index
            // never throws and instead yields this lookup.
            default:
                return MaterialDynamicColors.i(dynamicScheme);
        }
    }
}
