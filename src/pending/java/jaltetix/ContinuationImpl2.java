/*
 * Resume state for HotwordsConfigLoader.loadAppConfig: invokeSuspend stores the resumed value,
 * sets the sign bit of state and calls loadAppConfig again with this continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public HotwordsConfigLoader savedLoader;
    public Object result;
    public final HotwordsConfigLoader loader;
    public int state;

    public ContinuationImpl2(HotwordsConfigLoader hotwordsConfigLoader, Continuation continuation) {
        super(continuation);
        this.loader = hotwordsConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadAppConfig that this call is a resume and not a first call, while
        // the lower bits keep its progress.
        this.state |= Integer.MIN_VALUE;
        return this.loader.loadAppConfig(this);
    }
}
