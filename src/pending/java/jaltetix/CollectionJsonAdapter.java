/*
 * Reads a JSON array into a collection, decoding each element with elementAdapter between
 * beginArray and endArray. The collection type comes from the kind field of
 * CollectionJsonAdapterImpl, and toString names the element adapter followed by .collection().
 */
package jaltetix;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CollectionJsonAdapter extends JsonAdapter {
    public static final JsonAdapterFactory FACTORY;
    public final JsonAdapter elementAdapter;

    static {
        FACTORY = new JsonAdapterFactory(2);
    }

    public CollectionJsonAdapter(JsonAdapter jsonAdapter) {
        this.elementAdapter = jsonAdapter;
    }

    public final AbstractCollection readCollection(JsonReader2 jsonReader) {
        AbstractCollection c;
        // The cast requires this instance to be a CollectionJsonAdapterImpl. Kind 0 keeps
        // duplicates in array order; any other kind uses a LinkedHashSet, which drops repeats and
        // keeps first-seen order.
        switch (((CollectionJsonAdapterImpl) this).kind) {
            case 0:
                c = new ArrayList();
                break;
            default:
                c = new LinkedHashSet();
                break;
        }
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            c.add(this.elementAdapter.fromJson(jsonReader));
        }
        jsonReader.endArray();
        return c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.elementAdapter);
        sb.append(".collection()");
        return sb.toString();
    }
}
