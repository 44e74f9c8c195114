/*
 * Wraps one result value as a success; equality and hash code follow only the wrapped value, so
 * two instances holding equal data compare equal.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends ResultBase {

    public final Object data;

    public SuccessResult(Object obj) {
        this.data = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return Intrinsics.areEqual(this.data, successResult.data);
    }

    public final int hashCode() {
        Object obj = this.data;
        // A null payload hashes to 0, which matches the null-safe equality above.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
