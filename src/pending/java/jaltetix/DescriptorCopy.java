/*
 * A function descriptor whose copy and change operations do no copying: they check some arguments
 * for null and return this same instance. It is never suspending, gives null as its initial value,
 * and accepts a collection of overridden descriptors without keeping it. Only newCopyBuilder
 * creates a new object, a DescriptorCopyBuilder over this descriptor.
 */
package jaltetix;

import java.util.Collection;

public final class DescriptorCopy extends BaseFunctionDescriptor {
    @Override
    public final ChainedArgument copyWith(ValueTransform valueTransform, ModalityKind modalityKind, VisibilityLevel visibilityLevel, CallableKind kind) {
        // The result is ignored; the call is made only for its null checks on owner, visibility
        // and kind.
        changeOwnerVisibility(valueTransform, modalityKind, visibilityLevel, kind);
        return this;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object initialValue(CallContext callContext) {
        return null;
    }

    @Override
    public final void setOverriddenDescriptors(Collection overriddenDescriptors) {
        ParameterChecks.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
    }

    @Override
    public final ConfigBuilder newCopyBuilder() {
        return new DescriptorCopyBuilder(this);
    }

    @Override
    public final BaseFunctionDescriptor changeOwnerVisibility(ValueTransform newOwner, ModalityKind newModality, VisibilityLevel visibility, CallableKind kind) {
        // newModality is not checked, so a null modality passes.
        ParameterChecks.checkNotNullParameter(newOwner, "newOwner");
        ParameterChecks.checkNotNullParameter(visibility, "visibility");
        ParameterChecks.checkNotNullParameter(kind, "kind");
        return this;
    }

    @Override
    public final FunctionCopyResult copyWithKind(CallableKind kind, ValueTransform newOwner, FunctionDescriptor newModality, EventSource source, ItemCollection annotations, PropertyName propertyName) {
        // newModality, source and propertyName are not checked and may be null.
        ParameterChecks.checkNotNullParameter(newOwner, "newOwner");
        ParameterChecks.checkNotNullParameter(kind, "kind");
        ParameterChecks.checkNotNullParameter(annotations, "annotations");
        return this;
    }

    public DescriptorCopy(ValueTransform owner, BaseFunctionDescriptor original, ItemCollection annotations, PropertyName name, CallableKind kind, EventSource source) {
        super(owner, original, annotations, name, kind, source);
    }
}
