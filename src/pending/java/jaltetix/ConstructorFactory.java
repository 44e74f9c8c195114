package jaltetix;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.util.AttributeSet;

/**
 * Function reference to the two-argument constructor of BooleanAttributeView; arity 2 matches the
 * Context and the AttributeSet.
 */
public final class ConstructorFactory
extends FunctionReferenceBase
implements Function2 {
    public static final ConstructorFactory INSTANCE = new ConstructorFactory(2, BooleanAttributeView.class, "<init>", "<init>(Landroid/content/Context;Landroid/util/AttributeSet;)V", 0);

    public ConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Context context = (Context) object;
        AttributeSet attributeSet = (AttributeSet) object2;
        // Both arguments must be non-null.
        Checks.checkNotNullParameter(context, "p0");
        Checks.checkNotNullParameter(attributeSet, "p1");
        return new BooleanAttributeView(context, attributeSet);
    }
}
