package jaltetix;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Adds a setter to ReadOnlyProperty, taking the receiver and property along with the value.
 */
public interface MutableProperty extends ReadOnlyProperty {
    void setValue(Object thisRef, KProperty prefProperty, Object value);
}
