/*
 * Coroutine body that writes each ItemInfo in items back to the database through the repository's
 * modelWriter, in list order and without suspending. create hands the same repository and list
 * reference to a new job for each run, and invoke runs that job to completion before returning.
 */
package jaltetix;

import com.android.launcher3.ItemInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateItemsJob extends SuspendLambda implements Function2 {
    public final ArrayList items;
    public final WorkspaceItemRemover repository;

    public UpdateItemsJob(WorkspaceItemRemover workspaceItemRemover, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.repository = workspaceItemRemover;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList arrayList = this.items;
        return new UpdateItemsJob(this.repository, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateItemsJob updateItemsJob = (UpdateItemsJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateItemsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any item is written.
        ResultKt.throwOnFailure(result);
        Iterator it = this.items.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            // A null element throws NullPointerException here, and an element that is not an
            // ItemInfo fails at the cast, stopping the remaining updates.
            next.getClass();
            ItemInfo itemInfo = (ItemInfo) next;
            // The model writer is fetched again for every item, and each item is written
            // individually.
            this.repository.modelWriter().updateItemInDatabase(itemInfo);
        }
        return Unit.INSTANCE;
    }
}
