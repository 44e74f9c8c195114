/*
 * Annotation descriptor whose full map of value arguments is computed on first read, from storage
 * supplied by the lazy context, and then kept. The static property metadata names that map for the
 * delegate lookup.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Map;

public final class LazyAnnotationDescriptor extends LazyAnnotationBase {
    public static final PrefProperty[] PROPERTIES;
    public final StorageValue allArguments$delegate;

    static {
        // Holds one reflective property, allValueArguments, which getAllValueArguments2 reads
        // through index 0.
        KClassType factory = Reflection.factory;
        PROPERTIES = new PrefProperty[]{factory.createProperty(new ReflectiveProperty(factory.createKotlinClass(LazyAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public LazyAnnotationDescriptor(AnnotationSource annotationSource, LazyContext lazyContext) {
        // The superclass receives both arguments before they are null-checked.
        super(lazyContext, annotationSource, AnnotationFlags.DEFAULT);
        Intrinsics.checkNotNullParameter(annotationSource, "annotation");
        Intrinsics.checkNotNullParameter(lazyContext, "");
        StorageProvider storageProvider = lazyContext.getStorage();
        ChannelListener initializer = new ChannelListener(this, 8);
        // The context's storage must be a LockingStorage, otherwise this cast throws.
        LockingStorage lockingStorage = (LockingStorage) storageProvider;
        lockingStorage.getClass();
        this.allArguments$delegate = new StorageValue(lockingStorage, initializer);
    }

    @Override
    public Map getAllValueArguments2() {
        return (Map) CoroutineScopes.getValue(this.allArguments$delegate, PROPERTIES[0]);
    }
}
