/*
 * Streams values as JSON through Android's JsonWriter and serves as two kinds of writer for
 * encoders. Through the FieldDescriptor methods it writes a field name and then a value; through a
 * and g it writes a bare value. writeValue picks a representation by runtime type and recurses
 * through arrays, collections and maps. writeField adds the field name and applies the skipNulls
 * rule. Registered object encoders and the fallback encoder receive this same instance, so their
 * nested field writes land inside the beginObject/endObject pair that writeValue opens around
 * them.
 */
package jaltetix;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements FieldValueWriter, Zr1 {
    public final boolean open;
    public final rH0 fallbackSerializer;
    public final Map objectSerializers;
    /**
     * When true, writeField drops a null-valued field entirely instead of writing the name
     * followed by null.
     */
    public final boolean skipNulls;
    public final Map valueSerializers;
    public final JsonWriter writer;

    public JsonValueWriter(Writer writer, HashMap objectSerializers, HashMap valueSerializers, Yf0 fallbackSerializer, boolean skipNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectSerializers = objectSerializers;
        this.valueSerializers = valueSerializers;
        this.fallbackSerializer = fallbackSerializer;
        this.skipNulls = skipNulls;
    }

    @Override
    public final Zr1 a(String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override
    public final FieldValueWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldValueWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        // The int is widened to long and written with the same JsonWriter overload writeLong uses.
        this.writer.value((long) value);
        return this;
    }

    @Override
    public final FieldValueWriter writeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldValueWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldValueWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Delegates to writeField, so object-valued fields get the skipNulls rule and the full
        // type dispatch.
        writeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final Zr1 g(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    /**
     * Type checks run in a fixed order and the first match wins: null, Number, arrays, Collection,
     * Map, registered object encoders, registered value encoders, Enum, then the fallback encoder.
     * An encoder registered for a type caught earlier, such as Integer or ArrayList, is therefore
     * never looked up.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {
        JsonWriter writer = this.writer;
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        }
        // A byte[] becomes a single Base64 string instead of a JSON array; for example, the bytes
        // {1,2,3} are written as "AQID".
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // NO_WRAP gives one string with no line breaks.
                writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            // Other arrays become JSON arrays. Primitive elements are written directly, while
            // elements of Number[] and other object arrays recurse through writeValue, so nulls
            // and nested types get the same dispatch.
            writer.beginArray();
            int index = 0;
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                int length = ints.length;
                for (; index < length; index++) {
                    writer.value(ints[index]);
                }
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                int length = longs.length;
                for (; index < length; index++) {
                    long value = longs[index];
                    checkOpen();
                    writer.value(value);
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                int length = doubles.length;
                for (; index < length; index++) {
                    writer.value(doubles[index]);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                int length = booleans.length;
                for (; index < length; index++) {
                    writer.value(booleans[index]);
                }
            } else if (obj instanceof Number[]) {
                Number[] numbers = (Number[]) obj;
                int length = numbers.length;
                for (; index < length; index++) {
                    writeValue(numbers[index]);
                }
            } else {
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                for (; index < length; index++) {
                    writeValue(objects[index]);
                }
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            writer.beginArray();
            for (Object element : collection) {
                writeValue(element);
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            writer.beginObject();
            // Map keys must be Strings. Any other key type throws EncodingException naming the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    // Entries go through writeField, so when skipNulls is true, a null map value
                    // drops its key as well.
                    writeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }
        Class objectClass = obj.getClass();
        // Lookups use the exact runtime class, so a subclass of a registered class misses both
        // maps and falls through to the Enum check and then to the fallback.
        KJ objectEncoder = (rH0) this.objectSerializers.get(objectClass);
        // Object encoders write fields, so their output is wrapped in braces here; value encoders
        // below write a bare value and get no wrapper.
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.a(obj, this);
            writer.endObject();
            return this;
        }
        Class valueClass = obj.getClass();
        KJ valueEncoder = (Yr1) this.valueSerializers.get(valueClass);
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            // Enums implementing eH0 are written as their getNumber() value, and all other enums
            // as their constant name, so a constant RED becomes "RED".
            if (obj instanceof eH0) {
                int number = ((eH0) obj).getNumber();
                checkOpen();
                writer.value(number);
            } else {
                String name = ((Enum) obj).name();
                checkOpen();
                writer.value(name);
            }
            return this;
        }
        // Anything left unmatched is treated as an object and handed to fallbackSerializer inside
        // a new JSON object.
        writer.beginObject();
        this.fallbackSerializer.a(obj, this);
        writer.endObject();
        return this;
    }

    /**
     * With skipNulls false, writeField(null, "id") writes "id":null; with skipNulls true, the same
     * call writes nothing at all.
     */
    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        if (this.skipNulls) {
            if (obj != null) {
                checkOpen();
                this.writer.name(str);
                writeValue(obj);
            }
            return this;
        }
        checkOpen();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
