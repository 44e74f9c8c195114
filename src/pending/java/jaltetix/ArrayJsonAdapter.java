/*
 * Reads and writes Java arrays as JSON arrays, delegating each element to componentAdapter.
 * Reading collects elements into a list first because the count is unknown until endArray, then
 * copies them into an array of componentType.
 */
package jaltetix;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayJsonAdapter extends JsonAdapter {
    public static final ArrayFactory FACTORY = new ArrayFactory(0);
    public final Class componentType;
    public final JsonAdapter componentAdapter;

    public ArrayJsonAdapter(Class cls, JsonAdapter jsonAdapter) {
        this.componentType = cls;
        this.componentAdapter = jsonAdapter;
    }

    @Override
    public final Object fromJson(JsonReader2 jsonReader2) {
        ArrayList arrayList = new ArrayList();
        jsonReader2.beginArray();
        while (jsonReader2.hasNext()) {
            arrayList.add(this.componentAdapter.fromJson(jsonReader2));
        }
        jsonReader2.endArray();
        // Array.set unboxes for primitive component types, so a null element read into an int
        // array throws IllegalArgumentException; an empty JSON array yields a length-0 array.
        Object newInstance = Array.newInstance(this.componentType, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter2, Object obj) {
        jsonWriter2.beginArray();
        // obj must be an array; Array.getLength throws IllegalArgumentException otherwise.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.componentAdapter.toJson(jsonWriter2, Array.get(obj, i));
        }
        jsonWriter2.endArray();
    }

    @Override
    public final String toString() {
        return this.componentAdapter + ".array()";
    }
}
