/*
 * Immutable value that pairs a result with the ValueMapper to run on cancellation, and compares
 * and hashes by both fields.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class CancellableResult {
    public final Object result;
    public final ValueMapper onCancellation;

    public CancellableResult(ValueMapper onCancellation, Object result) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellableResult)) {
            return false;
        }
        CancellableResult cancellableResult = (CancellableResult) obj;
        return Intrinsics.areEqual(this.result, cancellableResult.result) && Intrinsics.areEqual(this.onCancellation, cancellableResult.onCancellation);
    }

    public final int hashCode() {
        Object obj = this.result;
        // Adds the mapper hash to 31 times the result hash, with a null result counting as 0; a
        // result hash of 2 and a mapper hash of 5 give 5 + 62 = 67.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
