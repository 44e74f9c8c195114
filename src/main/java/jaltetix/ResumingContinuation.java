/*
 * Coroutine continuation frame for HomeWidgetManager.removeWidget that carries the resumed result
 * and a state label between suspension points.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final HomeWidgetManager owner;

    public ResumingContinuation(HomeWidgetManager homeWidgetManager, Continuation continuation) {
        super(continuation);
        this.owner = homeWidgetManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before this frame goes back into removeWidget with a fixed 0
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeWidget(0, this);
    }
}
