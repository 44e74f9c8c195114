/*
 * Builds a lookup from FunctionKind ordinal to a case number: 1 for Function, 2 for
 * SuspendFunction, and 0 for any other constant.
 */
package jaltetix;

public abstract class FunctionKindMapping {
    // Maps FunctionKind ordinals to switch case indexes
    public static final int[] $SwitchMap$jaltetix$FunctionKind;

    static {
        int[] ordinals = new int[FunctionKind.values().length];
        // If the constant is missing at runtime, the NoSuchFieldError is ignored and that slot
        // keeps the default 0.
        try {
            ordinals[FunctionKind.Function.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            ordinals[FunctionKind.SuspendFunction.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }
        $SwitchMap$jaltetix$FunctionKind = ordinals;
    }
}
