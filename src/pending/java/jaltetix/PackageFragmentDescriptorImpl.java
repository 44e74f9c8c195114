/*
 * Package fragment whose containing declaration is the shared EmptyCollections.instance. Its
 * constructor forwards module and name to the base.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class PackageFragmentDescriptorImpl extends PackageFragmentBase {
    public PackageFragmentDescriptorImpl(AnnotationDescriptor module, AnnotationKey fqName, int i) {
        // Arguments are checked in order, module then fqName, so with kind 1 a null module is
        // reported first.
        super(checkedForKind(i, module, "module"), checkedForKind(i, fqName, "fqName"));
    }

    // Kind 1 checks its arguments for null before they reach the base constructor.
    private static <T> T checkedForKind(int kind, T value, String name) {
        if (kind == 1) {
            Intrinsics.checkNotNullParameter(value, name);
        }
        return value;
    }

    @Override
    public final DeclarationScope getContainingDeclaration() {
        return EmptyCollections.instance;
    }
}
