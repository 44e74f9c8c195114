/*
 * Scope that takes the descriptors, functions and variables found by BaseScope and passes them
 * through resolver mappers before returning them. getWrapped exposes the vz0 the scope was built
 * with.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class WrappedScope extends BaseScope {
    public final vz0 wrapped;

    public WrappedScope(vz0 wrapped) {
        this.wrapped = wrapped;
    }

    @Override // jaltetix.BaseScope
    public final Collection getContributedDescriptors(mE kindFilter, ValueMapper nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        Iterable iterable = (Iterable) super.getContributedDescriptors(kindFilter, nameFilter);
        ArrayList synthetic = new ArrayList();
        ArrayList others = new ArrayList();
        // Each group keeps its original order, but the result lists non-synthetic descriptors
        // first and the mapped synthetic ones after, so the order can differ from the base scope.
        for (Object descriptor : iterable) {
            if (descriptor instanceof SyntheticDescriptor) {
                synthetic.add(descriptor);
            } else {
                others.add(descriptor);
            }
        }
        return CollectionUtils2.plus(others, aI1.mapAll(synthetic, SyntheticResolver.INSTANCE));
    }

    @Override // jaltetix.BaseScope
    public final Collection getContributedFunctions(PropertyName name, fG0 location) {
        // Kotlin checks reject a null name or location before the base lookup.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        Collection functions = super.getContributedFunctions(name, location);
        // Functions are mapped by FunctionResolver through aI1.mapAll, and variables below get the
        // same treatment with VariableResolver.
        return aI1.mapAll(functions, FunctionResolver.INSTANCE);
    }

    @Override // jaltetix.BaseScope
    public final Collection getContributedVariables(PropertyName name, fG0 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        Collection variables = super.getContributedVariables(name, location);
        return aI1.mapAll(variables, VariableResolver.INSTANCE);
    }

    @Override // jaltetix.BaseScope
    public final vz0 getWrapped() {
        return this.wrapped;
    }
}
