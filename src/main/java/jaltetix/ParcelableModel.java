/*
 * Abstract base implementing Parcelable without adding members, leaving parceling to subclasses.
 */
package jaltetix;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
