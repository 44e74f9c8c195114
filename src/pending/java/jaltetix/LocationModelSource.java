/*
 * Builds the property map for a model style source with a fixed source id. The constructor wraps
 * each argument in a Mapbox Value and nests the results. properties holds type "model" and
 * "models", which maps "defaultModel" to a map of uri, position, orientation, materialOverrides
 * and nodeOverrides. The styleManager field is not set here.
 */
package jaltetix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxStyleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LocationModelSource {
    public MapboxStyleManager styleManager;
    public final String sourceId;
    public final String url;
    public final HashMap<String, Value> properties;

    public LocationModelSource(String url, ArrayList<Double> position, List<String> materialOverrides, List<String> nodeOverrides) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(materialOverrides, "materialOverrides");
        Intrinsics.checkNotNullParameter(nodeOverrides, "nodeOverrides");
        this.sourceId = "mapbox-location-model-source";
        this.url = url;
        this.properties = new HashMap<>();
        HashMap hashMap = new HashMap();
        hashMap.put("uri", new Value(url));
        // collectionSizeOrDefault sizes the list to the input's size when it is a collection, and
        // to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(position, 10));
        Iterator it = position.iterator();
        while (it.hasNext()) {
            // Each coordinate becomes its own double Value, so position [1.0, 2.0] turns into a
            // Value list of two doubles.
            arrayList.add(new Value(((Number) it.next()).doubleValue()));
        }
        hashMap.put("position", new Value(arrayList));
        // Orientation is always three zeros, whatever the arguments.
        Iterable orientation = (Iterable) kotlin.collections.ArraysKt.asList(new Double[]{0.0, 0.0, 0.0});
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(orientation, 10));
        for (Number number : (Iterable<Number>) orientation) {
            arrayList2.add(new Value(number.doubleValue()));
        }
        hashMap.put("orientation", new Value(arrayList2));
        Iterable iterable = materialOverrides;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList3.add(new Value((String) it2.next()));
        }
        hashMap.put("materialOverrides", new Value(arrayList3));
        Iterable iterable2 = nodeOverrides;
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it3 = iterable2.iterator();
        while (it3.hasNext()) {
            arrayList4.add(new Value((String) it3.next()));
        }
        hashMap.put("nodeOverrides", new Value(arrayList4));
        HashMap hashMap2 = new HashMap();
        // The whole model map sits under the single key "defaultModel".
        hashMap2.put("defaultModel", new Value(hashMap));
        this.properties.put("type", new Value("model"));
        this.properties.put("models", new Value(hashMap2));
    }
}
