/*
 * Wraps a list of transition events that must be in non-decreasing timestamp order, which is
 * checked when the object is built. The events are written to a Parcel as one typed-list field.
 * Equality and the hash code depend on the list alone.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransitionEventList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransitionEventList> CREATOR = new ParcelCreator2(27);
    public final List transitionEvents;

    public TransitionEventList(ArrayList arrayList) {
        AppUtils.checkNotNullMessage(arrayList, "transitionEvents list can't be null.");
        if (!arrayList.isEmpty()) {
            // Each event is checked against the one before it; equal timestamps pass, but any drop
            // fails the check. Example: 5, 5, 7 passes, while 5, 7, 6 fails at the third event.
            for (int i = 1; i < arrayList.size(); i++) {
                AppUtils.checkArgument(((TransitionEvent) arrayList.get(i)).timestamp >= ((TransitionEvent) arrayList.get(i - 1)).timestamp);
            }
        }
        // The stored list is a read-only view over the caller's list, so later changes to that
        // list show through it.
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        this.transitionEvents = unmodifiableList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TransitionEventList.class != obj.getClass()) {
            return false;
        }
        return this.transitionEvents.equals(((TransitionEventList) obj).transitionEvents);
    }

    @Override
    public final int hashCode() {
        return this.transitionEvents.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object around field 1.
        int headerStart = SafeParcelSupport.beginObjectHeader(20293, parcel);
        SafeParcelSupport.writeTypedList(parcel, 1, this.transitionEvents);
        SafeParcelSupport.finishObjectHeader(headerStart, parcel);
    }
}
