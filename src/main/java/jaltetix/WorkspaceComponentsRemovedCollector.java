/*
 * Coroutine body that tells the launcher model's current callback to remove workspace items
 * matching a captured ItemInfoMatcher. create rebinds the captured remover and matcher to a new
 * continuation, and invoke runs that copy with Unit.
 */
package jaltetix;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ItemInfoMatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WorkspaceComponentsRemovedCollector extends SuspendLambda implements Function2<Object, Object, Object>, BV {
  public final ItemInfoMatcher matcher;
  public final WorkspaceItemRemover owner;

  public WorkspaceComponentsRemovedCollector(WorkspaceItemRemover workspaceItemRemover, ItemInfoMatcher itemInfoMatcher, Continuation continuation) {
    super(2, continuation);
    this.owner = workspaceItemRemover;
    this.matcher = itemInfoMatcher;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new WorkspaceComponentsRemovedCollector(this.owner, this.matcher, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((WorkspaceComponentsRemovedCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume value; nothing here suspends, so the body completes in one pass.
    ResultKt.throwOnFailure(obj);
    LauncherModel.Callbacks callback = this.owner.getLauncherApp().getModel().getCallback();
    // With no callback registered nothing is bound and the result is null rather than Unit, so the
    // return value shows whether the removal was forwarded.
    if (callback != null) {
      callback.bindWorkspaceComponentsRemoved(this.matcher);
      return Unit.INSTANCE;
    }
    return null;
  }
}
