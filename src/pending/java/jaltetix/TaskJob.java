/*
 * Declares a cancellable task in a parent-child tree. It can be started, cancelled with a cause,
 * joined through a continuation, and asked whether it is active or cancelled. Completion handlers
 * can be attached, each returning a registration.
 */
package jaltetix;

import java.util.concurrent.CancellationException;

public interface TaskJob extends CoroutineElement {
    int NONE = 0;

    boolean isActive();

    IteratorSource getChildren();

    ChildAttachment attachChild(ChildTask child);

    void cancel(CancellationException cause);

    TaskJob getParent();

    CompletionRegistration invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    boolean isCancelled();

    CompletionRegistration onCompletion(CompletionAction handler);

    CancellationException getCancellationException();

    boolean start();

    Object join(SuspendContinuation continuation);
}
