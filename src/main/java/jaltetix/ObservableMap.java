package jaltetix;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ObservableMap extends Map, KMappedMarker {
    /**
     * Map that is also a KMappedMarker and can return a snapshot of its contents.
     */
    Object snapshot();
}
