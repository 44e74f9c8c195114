/*
 * Function that turns a DynamicScheme into the result of one static MaterialDynamicColors method,
 * chosen by the kind given at construction. Each call casts the input and forwards it. The class
 * holds no state besides kind, so one instance can serve any number of schemes.
 */
package jaltetix;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Values 0 to 28 each map to their own method; any other value, negative or above 28, uses the
     * default branch.
     */
    public final int kind;

    public DynamicColorMapper(final int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Declared on the raw Function type, so callers receive Object and must cast it; an input that
     * is not a DynamicScheme fails with ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            // Reached by any kind outside 0 to 28, for example 29 or -1, and returns the result of
            // T.
            default: {
                return MaterialDynamicColors.T((DynamicScheme)o);
            }
            // Cases are listed from 28 down to 0; the order does not matter because each case
            // returns at once.
            case 28: {
                return MaterialDynamicColors.U0((DynamicScheme)o);
            }
            case 27: {
                return MaterialDynamicColors.N0((DynamicScheme)o);
            }
            case 26: {
                return MaterialDynamicColors.I0((DynamicScheme)o);
            }
            case 25: {
                return MaterialDynamicColors.A((DynamicScheme)o);
            }
            case 24: {
                return MaterialDynamicColors.j1((DynamicScheme)o);
            }
            case 23: {
                return MaterialDynamicColors.M0((DynamicScheme)o);
            }
            case 22: {
                return MaterialDynamicColors.l1((DynamicScheme)o);
            }
            case 21: {
                return MaterialDynamicColors.o1((DynamicScheme)o);
            }
            case 20: {
                return MaterialDynamicColors.M1((DynamicScheme)o);
            }
            case 19: {
                return MaterialDynamicColors.z((DynamicScheme)o);
            }
            case 18: {
                return MaterialDynamicColors.q((DynamicScheme)o);
            }
            case 17: {
                return MaterialDynamicColors.i1((DynamicScheme)o);
            }
            case 16: {
                return MaterialDynamicColors.R0((DynamicScheme)o);
            }
            case 15: {
                return MaterialDynamicColors.y1((DynamicScheme)o);
            }
            case 14: {
                return MaterialDynamicColors.I1((DynamicScheme)o);
            }
            case 13: {
                return MaterialDynamicColors.w((DynamicScheme)o);
            }
            case 12: {
                return MaterialDynamicColors.H((DynamicScheme)o);
            }
            case 11: {
                return MaterialDynamicColors.I((DynamicScheme)o);
            }
            case 10: {
                return MaterialDynamicColors.W0((DynamicScheme)o);
            }
            case 9: {
                return MaterialDynamicColors.Y((DynamicScheme)o);
            }
            case 8: {
                return MaterialDynamicColors.z0((DynamicScheme)o);
            }
            case 7: {
                return MaterialDynamicColors.T1((DynamicScheme)o);
            }
            case 6: {
                return MaterialDynamicColors.t1((DynamicScheme)o);
            }
            case 5: {
                // For example, a mapper built with kind 5 answers every apply with p applied to
                // the given scheme.
                return MaterialDynamicColors.p((DynamicScheme)o);
            }
            case 4: {
                return MaterialDynamicColors.r0((DynamicScheme)o);
            }
            case 3: {
                return MaterialDynamicColors.V((DynamicScheme)o);
            }
            case 2: {
                return MaterialDynamicColors.C0((DynamicScheme)o);
            }
            case 1: {
                return MaterialDynamicColors.e2((DynamicScheme)o);
            }
            case 0: {
                return MaterialDynamicColors.E0((DynamicScheme)o);
            }
        }
    }
}
