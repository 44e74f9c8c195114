/*
 * Kotlin function reference to IconShape.toString, for use where a one-argument function is
 * expected.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IconShapeToString extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; the arguments give arity 1, the owner class, and the name and signature
     * of the method it refers to.
     */
    public static final IconShapeToString INSTANCE = new IconShapeToString(1, IconShape.class, "toString", "toString()Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        IconShape iconShape = (IconShape) obj;
        // Null is rejected under the parameter name p0 before toString runs.
        Intrinsics.checkNotNullParameter(iconShape, "p0");
        return iconShape.toString();
    }

    public IconShapeToString(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
