/*
 * Kotlin function object that fills a kotlinx.serialization descriptor builder with two child
 * elements taken from the two stored serializers. Type 0 names them key and value; any other type
 * names them first and second. invoke casts its argument to ClassSerialDescriptorBuilder,
 * delegates, and returns Unit, so it fits where a builder lambda is expected.
 */
package jaltetix;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairDescriptorBuilder extends Lambda implements Function1 {
    public final int type;
    public final KSerializer first;
    public final KSerializer second;

    public PairDescriptorBuilder(KSerializer first, KSerializer second, int type) {
        // Arity 1 matches Function1: the only argument is the descriptor builder.
        super(1);
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        switch (type) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Elements are added in order, so the first serializer is element 0 and the second
                // is element 1; neither has annotations or is optional.
                builder.element("key", first.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("value", second.getDescriptor(), CollectionsKt.emptyList(), false);
            }
            default -> {
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                builder.element("first", first.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("second", second.getDescriptor(), CollectionsKt.emptyList(), false);
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0 -> {
                buildDescriptor((ClassSerialDescriptorBuilder) o);
            }
            default -> {
                buildDescriptor((ClassSerialDescriptorBuilder) o);
            }
        }
        return Unit.INSTANCE;
    }
}
