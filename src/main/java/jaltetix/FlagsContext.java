/*
 * A value object pairing an Android Context with an optional OverridesProvider. equals, hashCode
 * and toString are all derived from both fields, so two instances are equal when their contexts
 * are equal and their overrides are equal or both null.
 */
package jaltetix;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final OverridesProvider hermeticFileOverrides;

    public FlagsContext(Context context, OverridesProvider hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object other) {
        // context is dereferenced here and in hashCode without a null check, so it must not be
        // null; only the overrides may be null.
        if (other == this) {
            return true;
        }
        if (other instanceof FlagsContext) {
            FlagsContext that = (FlagsContext) other;
            return this.context.equals(that.context) &&
                    (this.hermeticFileOverrides == null ? that.hermeticFileOverrides == null :
                            this.hermeticFileOverrides.equals(that.hermeticFileOverrides));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 and multiplied by it, then XORed with the
        // overrides hash, or with 0 when the overrides are null.
        int hash = 1000003 * (this.context.hashCode() ^ 1000003);
        OverridesProvider overrides = this.hermeticFileOverrides;
        return hash ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String ctxStr = String.valueOf(this.context);
        String overridesStr = String.valueOf(this.hermeticFileOverrides);
        return "FlagsContext{context=" + ctxStr +
                ", hermeticFileOverrides=" + overridesStr + "}";
    }
}
