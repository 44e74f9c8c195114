package jaltetix;

// Declared nowhere in the first commit: written from its callers (PropertyFormatter reads the name and
// value that the style maps put in).
public final class PropertyValue {
    public final String name;
    public final Object value;

    public PropertyValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
