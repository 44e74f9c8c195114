/*
 * Parcelable wrapper around a Bundle that reads a double stored under "value", iterates through a
 * ValueBundleIterator and prints as the bundle does. Writing to a parcel stores a copy of the
 * bundle as field 2 inside a header.
 */
package jaltetix;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ValueBundle extends u0 implements Iterable
{
    public static final Parcelable.Creator<ValueBundle> CREATOR;
    public final Bundle bundle;
    
    static {
        CREATOR = new ParcelableCreatorFactory(3);
    }
    
    public ValueBundle(final Bundle bundle) {
        this.bundle = bundle;
    }
    
    public final Double getValue() {
        // Bundle.getDouble yields 0.0 for a missing key, so this never returns null.
        return this.bundle.getDouble("value");
    }
    
    public final Bundle copyBundle() {
        // Shallow copy: a new top-level mapping that holds the same value objects.
        return new Bundle(this.bundle);
    }
    
    @Override
    public final Iterator iterator() {
        return new ValueBundleIterator(this);
    }
    
    @Override
    public final String toString() {
        return this.bundle.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 2, this.copyBundle());
        ParcelWriter.endHeader(header, parcel);
    }
}
