/*
 * Kotlin one-argument function reference that casts its argument to Throwable, passes it to the
 * receiver's onError as a CompletionHandlerBase, and returns Unit.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CompletionHandlerFunction extends FunctionReferenceBase implements Function1 {
    public CompletionHandlerFunction(int arity, Object owner, Class owner2, String name,
            String signature, int flags) {
        super(arity, owner, owner2, name, signature, flags);
    }
    @Override
    public Object invoke(Object p0) {
        // A non-Throwable argument throws ClassCastException here.
        Throwable throwable = (Throwable) p0;
        ((CompletionHandlerBase) this.receiver).onError(throwable);
        return Unit.INSTANCE;
    }
}
