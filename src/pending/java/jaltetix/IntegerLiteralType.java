/*
 * Type constructor for an integer literal with a known value that could take any type in a set of
 * possible types. It is never denotable, has no parameters and no declaration, takes its built-ins
 * from its module, and computes its supertypes once, on first request.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements MemberScope2 {
    public final AnnotationDescriptor module;
    public final Set possibleTypes;
    public final SynchronizedLazy supertypes$delegate;
    public final KotlinType defaultType;
    public final long value;

    public IntegerLiteralType(long value, AnnotationDescriptor module, Set possibleTypes) {
        AttributeSet2.FACTORY.getClass();
        Intrinsics.checkNotNullParameter(AttributeSet2.EMPTY, "attributes");
        // The default type is built with this constructor and an error scope while value, module
        // and possibleTypes are still unassigned.
        KotlinType type = LayerUtils.createSimpleType(
                EmptyList.INSTANCE,
                ErrorTypeFactory.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"),
                AttributeSet2.EMPTY,
                this,
                false);
        this.defaultType = type;
        // The supertype list is produced on the first getSupertypes call and kept afterwards.
        this.supertypes$delegate = InternalUtils.newSafeLazy(new ChannelListener(this, 13));
        this.value = value;
        this.module = module;
        this.possibleTypes = possibleTypes;
    }

    @Override
    public Collection getSupertypes() {
        return (List) this.supertypes$delegate.getValue();
    }

    @Override
    public TypeHolder getDeclarationDescriptor() {
        return null;
    }

    @Override
    public BuiltIns getBuiltIns() {
        return this.module.getBuiltIns();
    }

    @Override
    public List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public String toString() {
        // Renders the possible types, comma separated inside brackets, after the class name.
        return "IntegerLiteralType" + ('[' + CollectionUtils2.joinToString((Iterable) this.possibleTypes, ",", null, null, ToStringTransform.INSTANCE, 30) + ']');
    }
}
