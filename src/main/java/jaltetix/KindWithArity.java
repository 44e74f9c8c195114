package jaltetix;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

/**
 * kind is compared by reference in equals, so equal pairs must share the same FunctionClassKind instance.
 */
public final class KindWithArity {
    public final FunctionClassKind kind;
    public final int arity;

    public KindWithArity(FunctionClassKind kind, int i) {
        this.kind = kind;
        this.arity = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        KindWithArity kindWithArity = (KindWithArity) obj;
        FunctionClassKind kind = kindWithArity.kind;
        if (this.kind != kind) {
            return false;
        }
        return this.arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        // 31 * kind.hashCode() + arity, which agrees with equals. kind must be non-null here.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KindWithArity(kind=");
        sb.append(this.kind);
        sb.append(", arity=");
        sb.append(this.arity);
        sb.append(')');
        return sb.toString();
    }
}
