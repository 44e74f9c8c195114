/*
 * Script-style object value backed by a property map and identified by its name. put with a null
 * value removes the key, get returns Request2.UNDEFINED for a missing key, and keys are walked
 * through a KeyIterator. Equality and hashing use only the name, so two objects with the same name
 * but different properties are equal, while objects with null names are equal only when identical.
 * As a primitive it is true, NaN as a number and its name as a string. copy returns the same
 * instance, so every copy shares the same properties.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class MapBackedValue implements ValueStore, Request2 {
    public final HashMap properties;
    public final String name;

    @Override
    public final boolean containsKey(final String s) {
        return this.properties.containsKey(s);
    }

    public MapBackedValue(final String name) {
        this.properties = new HashMap();
        this.name = name;
    }

    public abstract Request2 invokeFunction(final Response2 p0, final List p1);

    @Override
    public final void put(final String key, final Request2 request2) {
        if (request2 == null) {
            this.properties.remove(key);
            return;
        }
        this.properties.put(key, request2);
    }

    /**
     * The toString key is answered directly with the name. Every other key goes to
     * ValueMethods.call, wrapped in a StringValue.
     */
    @Override
    public final Request2 callMethod(final String key, final Response2 response2, final ArrayList list) {
        if ("toString".equals(key)) {
            return new StringValue(this.name);
        }
        return ValueMethods.call(this, new StringValue(key), response2, list);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapBackedValue)) {
            return false;
        }
        final MapBackedValue mapBackedValue = (MapBackedValue)o;
        final String name = this.name;
        return name != null && name.equals(mapBackedValue.name);
    }

    @Override
    public final int hashCode() {
        final String name = this.name;
        int hashCode;
        if (name != null) {
            hashCode = name.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public final Request2 get(final String s) {
        // put never stores null, so a present key maps to a real value, and an absent key gives
        // UNDEFINED rather than null.
        if (this.properties.containsKey(s)) {
            return (Request2)this.properties.get(s);
        }
        return Request2.UNDEFINED;
    }

    @Override
    public Request2 copy() {
        return this;
    }

    @Override
    public final Boolean booleanValue() {
        return true;
    }

    @Override
    public final Double doubleValue() {
        return Double.NaN;
    }

    @Override
    public final String stringValue() {
        return this.name;
    }

    @Override
    public final Iterator keyIterator() {
        return new KeyIterator(this.properties.keySet().iterator());
    }
}
