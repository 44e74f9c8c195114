/*
 * Value holder pairing a Bitmap with a map of extras; equality, hashing and the text form all
 * derive from those two fields.
 */
package jaltetix;

import android.graphics.Bitmap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapValue {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(Bitmap bitmapValue, Map extraValue) {
        this.bitmap = bitmapValue;
        this.extras = extraValue;
    }

    public boolean equals(Object oValue) {
        if (this == oValue) {
            return true;
        }
        if (oValue instanceof BitmapValue) {
            BitmapValue other = (BitmapValue) oValue;
            // Intrinsics.areEqual is null-safe and otherwise defers to equals, so two null fields
            // count as equal.
            return Intrinsics.areEqual(this.bitmap, other.bitmap) && Intrinsics.areEqual(this.extras, other.extras);
        }
        return false;
    }

    public int hashCode() {
        // Multiply-by-31 combination; e.g. field hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (this.bitmap.hashCode() * 31) + this.extras.hashCode();
    }

    public String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
