/*
 * Continuation that HotwordsConfigLoader.refreshConfig uses to resume. It stores the resumed
 * result, flags resumeState, and calls refreshConfig again with itself so the method continues
 * where it stopped.
 */
package jaltetix;

public final class SuspendContinuation2 extends sw {
    public HotwordsConfigLoader delegate;
    public final HotwordsConfigLoader owner;
    public Object result;
    public int resumeState;
    public SuspendContinuation2(HotwordsConfigLoader hotwordsConfigLoader, pw continuation) {
        super(continuation);
        this.owner = hotwordsConfigLoader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        // Passing this tells refreshConfig to reuse its saved state instead of starting over.
        return HotwordsConfigLoader.refreshConfig(this.owner, this);
    }
}
