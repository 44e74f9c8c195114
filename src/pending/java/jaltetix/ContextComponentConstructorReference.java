/*
 * Wraps the ContextComponent constructor as a one-argument function value, so code that holds a
 * ValueMapper can build a component from a Context.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextComponentConstructorReference  extends FunctionReferenceBase implements ValueMapper {
    /**
     * Shared singleton; the arguments describe the referenced constructor by its name and its JVM
     * signature.
     */
    public static final ContextComponentConstructorReference INSTANCE= new ContextComponentConstructorReference(1, ContextComponent.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Context p0 = (Context) obj;
        // A null Context fails here with an exception naming p0, before any construction.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new ContextComponent(p0);
    }
    public ContextComponentConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
