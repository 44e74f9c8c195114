/*
 * A Parcelable subtype that gives implementers the fixed sentinel string constant NULL.
 */
package jaltetix;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SafeParcelableNull extends Parcelable {
    @NonNull
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
