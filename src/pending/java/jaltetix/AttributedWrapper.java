/*
 * Keeps an attribute set attached to a delegate type across delegate replacement: copyWithDelegate
 * wraps the new delegate with these same attributes, which getAttributes returns unchanged.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a type delegate together with a fixed attribute set.
 */
public final class AttributedWrapper extends TypeDelegateBase {
    public final AttributeSet2 attributes;

    public AttributedWrapper(WrappedType delegate, AttributeSet2 attributes) {
        super(delegate);
        // A null delegate or attribute set throws here, so the final attributes field is never
        // null.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    public final DelegatedType copyWithDelegate(WrappedType newDelegate) {
        return new AttributedWrapper(newDelegate, this.attributes);
    }

    @Override
    public final AttributeSet2 getAttributes() {
        return this.attributes;
    }
}
