/*
 * One-argument function object whose body is chosen by kind at construction, with context cast to
 * the type that body needs. Kind 0 checks that a class descriptor is present and returns null;
 * kind 1 tests whether a type's declaration is a class other than the context class; every other
 * kind creates a LazyPackageFragment for a name in the context module.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiFunction extends Lambda implements Function1 {

    // Selects which of the lambda bodies invoke runs
    public final int kind;
    public final DeclarationHolder context;

    public MultiFunction(DeclarationHolder context, int index) {
        super(1);
        this.kind = index;
        this.context = context;
    }


    @Override
    public final Object invoke(Object ctx) {
        switch (kind) {
            case 0: {
                TypeRefiner refiner = (TypeRefiner) ctx;
                ClassDescriptor descriptor = (ClassDescriptor) context;
                ((RefinerImpl) refiner).getClass();
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                return null;
            } case 1: {
                FlexibleType subClass = (MessageBuilder6) ctx;
                Intrinsics.checkNotNullExpressionValue(subClass, "type");
                // Value class types are rejected first, before the declaration is examined.
                if (CoreUtils.isValueClassType(subClass)) {
                    return false;
                }
                ClassDescriptor descriptor = (ClassDescriptor) context;
                TypeHolder holder = subClass.getConstructor().getDeclarationDescriptor();
                // True only for a ClassTypeRef whose descriptor differs from the context class;
                // the context class itself, or any declaration that is not a ClassTypeRef, gives
                // false.
                return holder instanceof ClassTypeRef && !Intrinsics.areEqual(((ClassTypeRef) holder).getDescriptor(), descriptor);
            } default: {
                AnnotationKey fqName = (AnnotationKey) ctx;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                ModuleContext moduleContext = (ModuleContext) context;
                ((Components) moduleContext.components).getClass();
                StorageManager storageManager = moduleContext.storageManager;
                Intrinsics.checkNotNullParameter(storageManager, "storageManager");
                return new LazyPackageFragment(moduleContext, fqName, storageManager);
            }
        }
    }
}
