package jaltetix;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ItemInfoMatcher;

public final class WorkspaceComponentsRemovedCollector extends di1 implements BV {
  public final ItemInfoMatcher matcher;
  public final WorkspaceItemRemover owner;

  public WorkspaceComponentsRemovedCollector(WorkspaceItemRemover workspaceItemRemover, ItemInfoMatcher itemInfoMatcher, pw continuation) {
    super(2, continuation);
    this.owner = workspaceItemRemover;
    this.matcher = itemInfoMatcher;
  }

  @Override
  public final pw create(Object obj, pw continuation) {
    return new WorkspaceComponentsRemovedCollector(this.owner, this.matcher, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((WorkspaceComponentsRemovedCollector) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
    Wa0.e0(obj);
    LauncherModel.Callbacks callback = this.owner.launcherApp.getModel().getCallback();
    if (callback != null) {
      callback.bindWorkspaceComponentsRemoved(this.matcher);
      return Wp1.a;
    }
    return null;
  }
}
