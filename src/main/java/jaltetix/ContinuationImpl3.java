package jaltetix;

import kotlin.coroutines.Continuation;

// Declared nowhere in the first commit: the base of the decompiled continuation classes, which is
// Kotlin's own ContinuationImpl (written from its subclasses: a constructor taking the completion).
public abstract class ContinuationImpl3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl3(Continuation completion) {
        super(completion);
    }
}
