package jaltetix;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Combines Iterable with KMappedMarker and declares no members of its own.
 */
public abstract class ItemList implements Iterable, KMappedMarker {
}
