package jaltetix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a two-element serial descriptor. Type 0 names the elements key and value, and any other
 * type names them first and second.
 */
public final class PairDescriptorBuilder extends Lambda implements Function1 {
    public final int type;
    public final ValueSerializer first;
    public final ValueSerializer second;

    public PairDescriptorBuilder(ValueSerializer first, ValueSerializer second, int type) {
        super(1);
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public final void buildDescriptor(DescriptorBuilder builder) {
        switch (type) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(builder, "key", first.getDescriptor());
                DescriptorBuilder.element(builder, "value", second.getDescriptor());
            }
            default -> {
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                DescriptorBuilder.element(builder, "first", first.getDescriptor());
                DescriptorBuilder.element(builder, "second", second.getDescriptor());
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0 -> {
                buildDescriptor((DescriptorBuilder) o);
            }
            default -> {
                buildDescriptor((DescriptorBuilder) o);
            }
        }
        return Unit.INSTANCE;
    }
}
