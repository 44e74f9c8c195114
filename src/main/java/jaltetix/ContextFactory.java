/*
 * Exposes one shared function object that takes an Android Context and returns a new FontManager
 * built from it. The constructor arguments describe that target constructor to the reference base
 * class.
 */
package jaltetix;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends FunctionReferenceBase implements Function1 {
    /**
     * Arity 1 matches invoke's single argument. The owner, name and JVM descriptor identify
     * FontManager's constructor that takes a Context.
     */
    public static final ContextFactory CONTEXT_FACTORY = new ContextFactory(1, FontManager.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ContextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Context argument fails here with ClassCastException. A null passes the cast and is
        // rejected by the check on the next line.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new FontManager(context);
    }
}
