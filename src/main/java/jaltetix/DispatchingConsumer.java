/*
 * Packs several small callbacks into one Consumer class: kind picks the branch, target and
 * argument are values captured at construction, and the value passed to accept supplies the third
 * input. Kinds 0 to 3 forward to static helpers on launcher classes, while the rest handle task
 * pinning, thumbnail delivery, pending animations and boolean results. The casts in each branch
 * fix the types a given kind expects, so a mismatched construction fails with ClassCastException
 * only when accept runs.
 */
package jaltetix;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.allapps.AllAppsStore;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.WidgetItem;
import com.android.launcher3.model.WidgetsModel;
import com.android.launcher3.uioverrides.states.QuickSwitchState;
import com.android.launcher3.util.PendingAnimation;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.ISystemUiProxy;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.recents.model.ThumbnailData;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Any kind outside 0 to 7 falls to the default branch.
        switch (kind) {
            case 0:
                AllAppsStore.b((AllAppsStore) target, (Predicate) argument, (BubbleTextView) obj);
                return;
            case 1:
                BgDataModel.b((BgDataModel) target, (ItemInfo) argument, (ItemInfo) obj);
                return;
            case 2:
                WidgetsModel.a((Context) target, (AtomicBoolean) argument, (WidgetItem) obj);
                return;
            case 3:
                QuickSwitchState.b((Launcher) target, (TaskView) argument, (Boolean) obj);
                return;
            case 4: {
                ISystemUiProxy systemUiProxy = (ISystemUiProxy) target;
                TaskView taskView = (TaskView) argument;
                // Unboxing the accepted Boolean throws NullPointerException if it is null. True
                // pins the task by its key id through the system UI proxy; false calls h on the
                // task view instead.
                if ((Boolean) obj) {
                    try {
                        // A RemoteException from this cross-process call is caught and ignored.
                        systemUiProxy.startScreenPinning(taskView.getTask().key.id);
                    } catch (RemoteException e) {
                    }
                } else {
                    taskView.h();
                }
                return;
            }
            case 5: {
                // The thumbnail is stored on the task first, and the same object is then passed on
                // to the argument consumer.
                Task task = (Task) target;
                ((Consumer) argument).accept(task.thumbnail = (ThumbnailData) obj);
                return;
            }
            case 6: {
                RecentsPanel recentsPanel = (RecentsPanel) target;
                ArrayList list = (ArrayList) argument;
                PendingAnimation.OnEndListener onEndListener = (PendingAnimation.OnEndListener) obj;
                PanelProperty panelProperty = RecentsPanel.PANEL_PROPERTY;
                recentsPanel.finishPendingAnimations(list);
                return;
            }
            case 7: {
                Consumer consumer = (Consumer) target;
                TaskView taskView = (TaskView) argument;
                Boolean success = (Boolean) obj;
                PanelProperty panelProperty = RecentsPanel.PANEL_PROPERTY;
                // The result reaches the consumer before h is called on a failure, so the consumer
                // sees it first.
                consumer.accept(success);
                if (!success) {
                    taskView.h();
                }
                return;
            }
            default: {
                Consumer consumer = (Consumer) target;
                Handler handler = (Handler) argument;
                Boolean success = (Boolean) obj;
                TaskViewProperty taskViewProperty = TaskView.f0;
                // A ConsumerRunnable of kind 1 wrapping the consumer is posted to the handler only
                // when a consumer exists and the result is false, so that work runs later on the
                // handler's thread; true or a null consumer does nothing.
                if (consumer != null && !success) {
                    handler.post(new ConsumerRunnable(1, consumer));
                }
                return;
            }
        }
    }
}
