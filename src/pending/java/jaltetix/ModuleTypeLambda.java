/*
 * Function of one argument that takes a module and looks up its built-in target class. It finds
 * that class's TYPE annotation argument and returns the argument's type, or an
 * unmapped-annotation-target error type when there is none.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleTypeLambda extends Lambda implements ValueMapper {
    public static final ModuleTypeLambda INSTANCE = new ModuleTypeLambda(1);

    public ModuleTypeLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        AnnotationDescriptor module = (AnnotationDescriptor) p0;
        Intrinsics.checkNotNullParameter(module, "module");
        AnnotationValue findAnnotationArgumentByName = WeatherSdk.findTarget(AnnotationTargets.TYPE, module.getBuiltIns().findClass(BuiltinNames.TARGET));
        TypeRef type;
        if (findAnnotationArgumentByName != null) {
            // A non-null argument must be a TypeValue; any other class fails the cast.
            type = ((TypeValue) findAnnotationArgumentByName).getType();
        } else {
            type = null;
        }
        // Never returns null: a missing argument and a null type both become the error type.
        return type == null ? ErrorTypeFactory.createErrorType(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : type;
    }
}
