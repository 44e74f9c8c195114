/*
 * A zero-argument Kotlin lambda that builds a list of function descriptors from the source's
 * owner. Kind 0 gives a two-element list of the first and second descriptors, and any other kind
 * gives a single default descriptor.
 */
package jaltetix;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListSupplier2 extends Lambda implements Supplier2 {
    public final int kind;
    public final FunctionDescriptorSource source;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return createList();
            default:
                return createList();
        }
    }

    public final List createList() {
        int kind = this.kind;
        FunctionDescriptorSource source = this.source;
        switch (kind) {
            case 0:
                BaseFunctionDescriptor[] descriptors = {CollectionHelpers.firstDescriptor(source.owner), CollectionHelpers.secondDescriptor(source.owner)};
                return CollectionHelpers.listOf(descriptors);
            default:
                return CollectionHelpers.listOfSingle(CollectionHelpers.defaultDescriptor(source.owner));
        }
    }

    public ListSupplier2(FunctionDescriptorSource source, int kind) {
        // The arity passed to Lambda is 0, matching the argument-less invoke.
        super(0);
        this.kind = kind;
        this.source = source;
    }
}
