/*
 * Groups Parcelable types; it declares no members of its own.
 */
package jaltetix;

import android.os.Parcelable;

public interface SavedParcelable extends Parcelable {
}
