/*
 * Coroutine body that deletes from the database every workspace item the ItemInfoMatcher matches,
 * through the model writer of WorkspaceItemRemover. It never suspends: invoke runs the body at
 * once and returns Unit.
 */
package jaltetix;

import com.android.launcher3.util.ItemInfoMatcher;

public final class DeleteItemsCoroutine extends SuspendLambda implements Function2 {
    public final WorkspaceItemRemover repository;
    public final ItemInfoMatcher matcher;

    public DeleteItemsCoroutine(WorkspaceItemRemover workspaceItemRemover, ItemInfoMatcher itemInfoMatcher, Continuation continuation) {
        super(2, continuation);
        this.repository = workspaceItemRemover;
        this.matcher = itemInfoMatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteItemsCoroutine(this.repository, this.matcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create gives each invocation its own instance tied to the given continuation.
        DeleteItemsCoroutine deleteItemsPredicateTask = (DeleteItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteItemsPredicateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before anything is deleted.
        ResultKt.throwOnFailure(obj);
        // modelWriter() is fetched when the body runs, not when the coroutine is built.
        this.repository.modelWriter().deleteItemsFromDatabase(this.matcher);
        return Unit.INSTANCE;
    }
}
