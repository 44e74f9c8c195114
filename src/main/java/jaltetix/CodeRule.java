/*
 * Value type pairing a rule string with a string array, where equality, hashing and printing all
 * use the array's contents rather than its identity.
 */
package jaltetix;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CodeRule extends RuleBase {
    public final String[] args;
    public final String rule;

    public CodeRule(String rule, String[] args) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(args, "args");
        this.rule = rule;
        this.args = args;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodeRule)) return false;
        CodeRule that = (CodeRule) other;
        if (!Intrinsics.areEqual(this.rule, that.rule)) return false;
        // Arrays.equals compares element by element, so two instances built from distinct arrays
        // with equal contents count as equal.
        if (!Arrays.equals(this.args, that.args)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.rule.hashCode();
        // Standard multiply-by-31 combination; using the content-based Arrays.hashCode keeps it
        // consistent with equals.
        return (result * 31) + Arrays.hashCode(this.args);
    }

    @Override
    public final String toString() {
        return "CodeRule(rule=" + this.rule + ", args=" + Arrays.toString(this.args) + ")";
    }
}
