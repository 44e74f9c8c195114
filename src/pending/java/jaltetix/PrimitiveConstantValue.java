/*
 * Constant value wrapping a boolean, a double or a float, with kind set by the constructor used: 0
 * for boolean, 1 for double, 2 for float. Its type is the matching primitive from the given
 * module's built-ins, and its text marks doubles and floats with a conversion suffix.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveConstantValue extends ConstantValueBase {

    public final int kind;

    public PrimitiveConstantValue(double value) {
        super(Double.valueOf(value));
        this.kind = 1;
    }

    @Override // jaltetix.ConstantValueBase
    public final FlexibleType getType(AnnotationDescriptor annotationDescriptor) {
        // All branches make the same call; kind is only examined inside getPrimitiveType.
        switch (this.kind) {
            case 0:
                return getPrimitiveType(annotationDescriptor);
            case 1:
                return getPrimitiveType(annotationDescriptor);
            default:
                return getPrimitiveType(annotationDescriptor);
        }
    }

    public final KotlinType getPrimitiveType(AnnotationDescriptor annotationDescriptor) {
        // Each branch null-checks the module, asks its built-ins for the primitive that matches
        // kind, and ends by throwing after reporting when that type is absent.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(annotationDescriptor, "module");
                BuiltIns builtIns = annotationDescriptor.getBuiltIns();
                builtIns.getClass();
                KotlinType findPrimitiveType = builtIns.findPrimitiveType(PrimitiveType.BOOLEAN);
                if (findPrimitiveType != null) {
                    return findPrimitiveType;
                }
                BuiltIns.reportNotFound(63);
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(annotationDescriptor, "module");
                BuiltIns builtIns2 = annotationDescriptor.getBuiltIns();
                builtIns2.getClass();
                KotlinType findPrimitiveType2 = builtIns2.findPrimitiveType(PrimitiveType.DOUBLE);
                if (findPrimitiveType2 != null) {
                    return findPrimitiveType2;
                }
                BuiltIns.reportNotFound(61);
                throw null;
            default:
                Intrinsics.checkNotNullParameter(annotationDescriptor, "module");
                BuiltIns builtIns3 = annotationDescriptor.getBuiltIns();
                builtIns3.getClass();
                KotlinType findPrimitiveType3 = builtIns3.findPrimitiveType(PrimitiveType.FLOAT);
                if (findPrimitiveType3 != null) {
                    return findPrimitiveType3;
                }
                BuiltIns.reportNotFound(60);
                throw null;
        }
    }

    @Override // jaltetix.ConstantValueBase
    public final String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(((Number) this.value).doubleValue());
                sb.append(".toDouble()");
                return sb.toString();
            case 2:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(((Number) this.value).floatValue());
                sb2.append(".toFloat()");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 reaches the default branch of getPrimitiveType, which looks up FLOAT.
     */
    public PrimitiveConstantValue(float value) {
        super(Float.valueOf(value));
        this.kind = 2;
    }

    /**
     * Kind 0 falls through to the base toString.
     */
    public PrimitiveConstantValue(boolean value) {
        super(Boolean.valueOf(value));
        this.kind = 0;
    }
}
