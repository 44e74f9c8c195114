package jaltetix;

/**
 * Adds a setter to ReadableProperty, taking the receiver and property along with the value.
 */
public interface MutableProperty extends ReadableProperty {
    void setValue(Object thisRef, PrefProperty prefProperty, Object value);
}
