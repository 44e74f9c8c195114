/*
 * Computes the annotation's value-argument map lazily. The constructor wraps a ChannelListener
 * bound to this descriptor in an Rt0 over the storage that gk.b() returns. a() reads that value
 * through Bp1.F with the single property descriptor for allValueArguments.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LazyAnnotationDescriptor2 extends le0 {
    public final Rt0 lazyValueArguments;
    public static final PrefProperty[] propertyDescriptors = new PrefProperty[]{eX0.a.g(new ReflectiveProperty(eX0.a.b(LazyAnnotationDescriptor2.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public LazyAnnotationDescriptor2(ie0 annotation, gk gk) {
        super(gk, annotation, Je1.t);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(gk, "c");
        LazyStorage storageManager = gk.b();
        ChannelListener computeArguments = new ChannelListener(this, 9);
        DefaultValues lockedStorage = (DefaultValues) storageManager;
        lockedStorage.getClass();
        this.lazyValueArguments = new Rt0(lockedStorage, computeArguments);
    }

    @Override
    public final Map a() {
        return (Map) Bp1.F(this.lazyValueArguments, propertyDescriptors[0]);
    }
}
