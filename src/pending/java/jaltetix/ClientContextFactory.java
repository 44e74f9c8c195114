/*
 * Function reference to the ContextClient constructor: invoking it with a Context returns a new
 * ContextClient. The shared INSTANCE describes the reference with arity 1 and the constructor's
 * JVM signature.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ClientContextFactory extends FunctionReferenceBase implements ValueMapper {
    public static final ClientContextFactory INSTANCE = new ClientContextFactory(1, ContextClient.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before the constructor runs.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ContextClient(context);
    }

    public ClientContextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
