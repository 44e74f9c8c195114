/*
 * Represents a class-literal constant and types it as KClass of the referenced class. getType
 * unwraps the stored value: a ConstantValueWrapper supplies its type directly, a NormalClassValue
 * is resolved through the module, and any other value throws. A class the module cannot find
 * yields an error type naming the class id and its array nesting depth.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class KClassConstant extends ConstantValueBase {
    public KClassConstant(ClassRef classId, int arrayNestedness) {
        super(new NormalClassValue(new ClassLiteralValue(classId, arrayNestedness)));
    }

    @Override // jaltetix.ConstantValueBase
    public final FlexibleType getType(AnnotationDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        AttributeSet2.FACTORY.getClass();
        AttributeSet2 attributes = AttributeSet2.EMPTY;
        BuiltIns builtIns = module.getBuiltIns();
        builtIns.getClass();
        FunctionDescriptorBase kClassDescriptor = builtIns.getClassByFqName(BuiltInNames.KCLASS.toSafe());
        Object value = this.value;
        ClassValue classValue = (ClassValue) value;
        FlexibleType argumentType;
        if (classValue instanceof ConstantValueWrapper) {
            argumentType = ((ConstantValueWrapper) value).type;
        } else {
            if (!(classValue instanceof NormalClassValue)) {
                throw new IllegalBranchException(0);
            }
            ClassLiteralValue literal = ((NormalClassValue) value).value;
            ClassRef classId = literal.classId;
            FunctionDescriptorBase descriptor = CollectionUtils.findClass(module, classId);
            int arrayNestedness = literal.arrayNestedness;
            if (descriptor == null) {
                ErrorKind errorKind = ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE;
                String[] args = new String[2];
                Intrinsics.checkNotNullExpressionValue(args[0] = classId.toString(), "classId.toString()");
                args[1] = String.valueOf(arrayNestedness);
                argumentType = ErrorTypeFactory.createErrorType(errorKind, args);
            } else {
                KotlinType defaultType = descriptor.getDefaultType();
                Intrinsics.checkNotNullExpressionValue(defaultType, "descriptor.defaultType");
                // Type arguments are replaced by star projections, and each level of array nesting
                // wraps the type once, so nestedness 2 on String gives Array<Array<String>>.
                MessageBuilder6 type = CollectionUtils.replaceArgumentsWithStarProjections(defaultType);
                for (int i = 0; i < arrayNestedness; i++) {
                    type = module.getBuiltIns().getArrayType(type, Variance.INVARIANT);
                }
                argumentType = type;
            }
        }
        return LayerUtils.createType(attributes, kClassDescriptor, kotlin.collections.CollectionsKt.listOf(new TypeArgument(argumentType)));
    }

    /**
     * Takes an already built value, which getType later expects to be a ClassValue.
     */
    public KClassConstant(Object value) {
        super(value);
    }
}
