/*
 * Parcelable holder that pairs a name with an AtomicLong counter starting at zero. writeToParcel
 * writes the name and then the counter's current value, and the Parcel constructor reads them back
 * in that same order.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounterParcelable implements Parcelable {

    /**
     * The creator comes from a shared factory selected by an int argument, not from a nested
     * class.
     */
    public static final Parcelable.Creator<AtomicCounterParcelable> CREATOR = new ParcelableCreatorFactory(17);

    public final String name;

    public final AtomicLong counter;

    public AtomicCounterParcelable(String name) {
        this.name = name;
        this.counter = new AtomicLong(0L);
    }

    public AtomicCounterParcelable(Parcel in) {

                  // Reads must follow the order of writeToParcel, string first and long second.
                  // Swapping either side would misread both fields.
                  this.name = in.readString();
                  this.counter = new AtomicLong(in.readLong());
              }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
             dest.writeLong(counter.get());
    }

}
