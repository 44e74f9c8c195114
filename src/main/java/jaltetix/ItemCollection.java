package jaltetix;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

/**
 * Items are looked up by FqName; iteration and count come from the parent interfaces.
 */
public interface ItemCollection extends Iterable, KMappedMarker {
    AnnotationDescriptor findItem(FqName annotationKey);

    boolean containsItem(FqName annotationKey);

    boolean isEmpty();
}
