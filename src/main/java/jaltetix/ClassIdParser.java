/*
 * Maps a class name and its package to a FunctionClassKind plus a numeric arity. It returns null
 * when no kind matches, or when the text after the prefix is not a plain run of decimal digits.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.jvm.internal.Intrinsics;

public final class ClassIdParser {
    /**
     * The first FunctionClassKind in values() order whose package equals packageFqName and whose prefix
     * starts className wins. The rest of the name must be all digits, giving the arity. Example:
     * prefix "P" and name "P12" give 12.
     */
    public static KindWithArity parseClassId(String className, FqName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        FunctionClassKind[] kinds = FunctionClassKind.values();
        FunctionClassKind kind = null;
        int kindLength = kinds.length;
        int kindIndex = 0;
        while (kindIndex < kindLength) {
            FunctionClassKind candidate = kinds[kindIndex];
            if (Intrinsics.areEqual(candidate.getPackageFqName(), packageFqName) &&
                StringUtils.startsWith(className, candidate.getClassNamePrefix(), false)) {
                kind = candidate;
                break;
            }
            kindIndex++;
        }
        // No kind matched both the package and the prefix, so there is no suffix to read.
        if (kind == null) {
            return null;
        }
        String number = className.substring(kind.getClassNamePrefix().length());
        Intrinsics.checkNotNullExpressionValue(number, "this as java.lang.String).substring(startIndex)");
        Integer arity = null;
        // An empty suffix, where the name equals the prefix, leaves arity null, so the method
        // returns null rather than arity 0.
        if (number.length() != 0) {
            int value = 0;
            int digitIndex = 0;
            int numLength = number.length();
            boolean valid = true;
            while (digitIndex < numLength) {
                // Subtracting '0' maps '0'..'9' to 0..9. Any other character, including a sign,
                // falls outside that range and rejects the whole suffix; "P1a" stops at 'a' and
                // returns null.
                int digit = number.charAt(digitIndex) - '0';
                if (digit < 0 || digit >= 10) {
                    valid = false;
                    break;
                }
                // Accumulates base 10 from left to right: for "12" this gives 0*10+1=1, then
                // 1*10+2=12.
                value = value * 10 + digit;
                digitIndex++;
            }
            if (valid) {
                arity = value;
            }
        }
        if (arity != null) {
            return new KindWithArity(kind, arity);
        }
        return null;
    }
}
