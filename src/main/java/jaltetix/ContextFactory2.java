/*
 * Function that turns a Context into a new TwilightUpdater. INSTANCE is a shared singleton, and
 * its superclass arguments describe the TwilightUpdater constructor that takes a Context.
 */
package jaltetix;

import android.content.Context;

public final class ContextFactory2 extends FunctionReferenceBase implements ValueMapper {
    public static final ContextFactory2 INSTANCE = new ContextFactory2(1, TwilightUpdater.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ContextFactory2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        // The cast runs first, so any argument that is not a Context throws ClassCastException
        // before the null check.
        Context context = (Context) obj;
        NullChecks.checkParameter(context, "p0");
        return new TwilightUpdater(context);
    }
}
