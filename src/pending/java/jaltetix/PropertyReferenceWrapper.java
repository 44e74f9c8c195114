/*
 * Adapts a MemberProperty as a property getter: the same property serves as both descriptor and
 * accessor, and invoke reads its value from the given receiver. A null property is rejected at
 * construction.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PropertyReferenceWrapper extends PropertyGetterBase implements PropertyGetter {
    public final MemberProperty property;

    public PropertyReferenceWrapper(MemberProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
    }

    @Override
    public final KProperty getDescriptor() {
        return this.property;
    }

    @Override
    public final Object invoke(Object receiver) {
        return this.property.get(receiver);
    }

    @Override
    public final PropertyImpl getPropertyAccessor() {
        return this.property;
    }
}
