/*
 * Keeps two maps from class to serializer, built-in and custom, and the constructor and
 * registerSerializer each remove a class from the other map when they add it, so one class is
 * never in both at once through them. The constructor installs built-ins for String, Boolean and
 * Date. Registering one of these later moves it to the custom map in place of the built-in.
 */
package jaltetix;

import java.util.Date;
import java.util.HashMap;

public final class SerializerRegistry implements RegistryConfig {
    public static final ObjectSerializer defaultSerializer = new ObjectSerializer(0);
    public static final PrimitiveSerializer stringSerializer = new PrimitiveSerializer(0);
    public static final PrimitiveSerializer booleanSerializer = new PrimitiveSerializer(1);
    public static final DateSerializer dateSerializer = new DateSerializer();
    public final HashMap builtInSerializers = new HashMap();
    public final HashMap customSerializers = new HashMap();
    public final ObjectSerializer fallbackSerializer = defaultSerializer;
    public boolean strict = false;

    public SerializerRegistry() {
        this.builtInSerializers.put(String.class, stringSerializer);
        this.customSerializers.remove(String.class);
        this.builtInSerializers.put(Boolean.class, booleanSerializer);
        this.customSerializers.remove(Boolean.class);
        this.builtInSerializers.put(Date.class, dateSerializer);
        this.customSerializers.remove(Date.class);
    }

    public final RegistryConfig registerSerializer(Class cls, Encoder encoder) {
        this.customSerializers.put(cls, encoder);
        this.builtInSerializers.remove(cls);
        // Returns this so calls can be chained.
        return this;
    }
}
