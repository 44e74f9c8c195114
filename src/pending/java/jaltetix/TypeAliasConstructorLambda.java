/*
 * Deferred builder that creates a constructor descriptor for a type alias from the underlying
 * class constructor. invoke builds a new AliasConstructorDescriptor and derives a substitution
 * from the alias's expanded type. It applies that substitution to the dispatch receiver and
 * context receivers, then initializes the descriptor with the alias's type parameters, the outer
 * descriptor's value parameters and return type, FINAL modality and the alias's visibility. It
 * returns null when the alias has no class descriptor.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

public final class TypeAliasConstructorLambda extends Lambda implements NoArgFunction {
    public final AliasConstructorDescriptor outer;
    public final ClassConstructor underlyingConstructor;

    public TypeAliasConstructorLambda(AliasConstructorDescriptor aliasConstructor, ClassConstructor classConstructor) {
        super(0);
        this.outer = aliasConstructor;
        this.underlyingConstructor = classConstructor;
    }

    @Override
    public final Object invoke() {
        AliasConstructorDescriptor outer = this.outer;
        StorageHandle storageHandle = outer.storageManager;
        ClassConstructor classConstructor = this.underlyingConstructor;
        AnnotationSet annotations = ((HasAnnotations) classConstructor).getAnnotations();
        CallableImplBase underlyingDescriptor = (CallableImplBase) this.underlyingConstructor;
        CallableKind kind = underlyingDescriptor.getKind();
        Intrinsics.checkNotNullExpressionValue(kind, "underlyingConstructorDescriptor.kind");
        AliasDescriptor typeAlias = outer.typeAlias;
        SourceInfo source = typeAlias.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
        // The new descriptor takes the underlying constructor's annotations and kind, but the
        // alias's source element, and records the outer descriptor as the one it was made from.
        CallableImplBase descriptor = new AliasConstructorDescriptor(storageHandle, outer.typeAlias, classConstructor, outer, annotations, kind, source);
        AliasConstructorDescriptor.companion.getClass();
        // The ArgumentSpec built from the alias's expanded type supplies the mapping used for
        // every receiver substitution below.
        ArgumentSpec argumentSpec = typeAlias.getClassDescriptor() == null ? null : ArgumentSpec.create(typeAlias.getExpandedType());
        if (argumentSpec == null) {
            return null;
        }
        ReceiverParam receiverParameter = underlyingDescriptor.receiverParameter;
        // When the underlying constructor has no receiver parameter, the substituted receiver
        // stays null.
        ReceiverParam substitutedReceiver = receiverParameter == null ? null : receiverParameter.substitute(argumentSpec);
        List contextReceivers = underlyingDescriptor.getContextReceiverParameters();
        Intrinsics.checkNotNullExpressionValue(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
        Iterable iterable = contextReceivers;
        // Each context receiver is substituted with the same ArgumentSpec, and the results keep
        // the original order.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (ReceiverParam receiver : (Iterable<ReceiverParam>) iterable) {
            arrayList.add(receiver.substitute(argumentSpec));
        }
        // Type parameters come from the alias, not from the underlying constructor, while value
        // parameters and the return type come from the outer alias constructor descriptor.
        List typeParameters = typeAlias.getDeclaredTypeParameters();
        List valueParameters = outer.getValueParameterList();
        TypeRef returnType = outer.returnType;
        Checks.checkNotNull(returnType);
        descriptor.initialize(null, substitutedReceiver, arrayList, typeParameters, valueParameters, returnType, ModalityKind.FINAL, typeAlias.visibility);
        return descriptor;
    }
}
