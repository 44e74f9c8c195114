/*
 * Wraps a MaterialDynamicColors instance as a java.util.function.Function from DynamicScheme to a
 * result, so one class can stand for many lookups. The kind fixed at construction picks the lookup
 * on each apply. Most kinds call a distinct static helper of MaterialDynamicColors, passing the
 * instance and the scheme. Eight kinds (2, 4, 14, 16, 18, 20, 22 and 26) all call highestSurface,
 * and every unlisted kind falls to the default helper.
 */
package jaltetix;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Chosen once in the constructor. Lookups are listed for 0 to 26, and any other value,
     * negative included, takes the default branch.
     */
    public final int kind;
    public final MaterialDynamicColors colors;

    /**
     * No range check is made here; an out-of-range kind only shows up as the default lookup when
     * apply runs.
     */
    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override
    // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        MaterialDynamicColors materialDynamicColors = this.colors;
        // An argument that is not a DynamicScheme fails here with ClassCastException, before the
        // switch; a null passes the cast and goes to the chosen helper.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.y0(materialDynamicColors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.Z1(materialDynamicColors, dynamicScheme);
            case 2:
                // The identical call repeats for kinds 4, 14, 16, 18, 20, 22 and 26.
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 3:
                return MaterialDynamicColors.C(materialDynamicColors, dynamicScheme);
            case 4:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 5:
                return MaterialDynamicColors.A1(materialDynamicColors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.Q1(materialDynamicColors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.L1(materialDynamicColors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.g1(materialDynamicColors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.i0(materialDynamicColors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.m(materialDynamicColors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.K1(materialDynamicColors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.B0(materialDynamicColors, dynamicScheme);
            case 13:
                return MaterialDynamicColors.V0(materialDynamicColors, dynamicScheme);
            case 14:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 15:
                return MaterialDynamicColors.D(materialDynamicColors, dynamicScheme);
            case 16:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 17:
                return MaterialDynamicColors.B(materialDynamicColors, dynamicScheme);
            case 18:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 19:
                return MaterialDynamicColors.o0(materialDynamicColors, dynamicScheme);
            case 20:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 21:
                return MaterialDynamicColors.X1(materialDynamicColors, dynamicScheme);
            case 22:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 23:
                return MaterialDynamicColors.m1(materialDynamicColors, dynamicScheme);
            case 24:
                return MaterialDynamicColors.H0(materialDynamicColors, dynamicScheme);
            case 25:
                return MaterialDynamicColors.y(materialDynamicColors, dynamicScheme);
            case 26:
                return materialDynamicColors.highestSurface(dynamicScheme);
            // Reached by kind 27 and above or any negative kind, so an unexpected kind still
            // returns a value instead of throwing.
            default:
                return MaterialDynamicColors.z1(materialDynamicColors, dynamicScheme);
        }
    }
}
