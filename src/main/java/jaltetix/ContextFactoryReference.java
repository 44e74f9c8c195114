/*
 * Wraps the FlowerpotRegistry constructor as a one-argument Kotlin function. The shared static
 * instance casts its argument to Context, rejects null, and builds a new FlowerpotRegistry on each
 * invoke.
 */
package jaltetix;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor reference {@code ::FlowerpotRegistry} taking a {@link Context}.
 */
public final class ContextFactoryReference extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactoryReference contextConstructor;

    static {
        // Arity 1, owner class, and the JVM constructor name and descriptor identify the
        // Context-taking constructor being referenced.
        contextConstructor = new ContextFactoryReference(1, FlowerpotRegistry.class,
                "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(final Object p0) {
        final Context context = (Context) p0;
        // Throws before construction if the argument is null; a non-Context argument already fails
        // at the cast above.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new FlowerpotRegistry(context);
    }

    public ContextFactoryReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
