/*
 * Receives overview proxy calls from system UI and hands each one to the TouchInteractionService
 * given at construction. Most calls either store a value in a service field or queue a task.
 * ServiceTask and OverviewAction go to TouchInteractionService.p0, except the back follow-up,
 * which goes to q0. Overview and tip tasks go to the main-thread executor held in the service's
 * RecordBuilder. Quick-scrub, quick-step, pre-motion and bind calls do nothing.
 */
package jaltetix;

import android.graphics.Region;
import android.os.Bundle;
import android.view.MotionEvent;

import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.logging.UserEventDispatcher;
import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.recents.IOverviewProxy;
import com.android.systemui.shared.recents.ISystemUiProxy;
import com.android.systemui.shared.system.ActivityManagerWrapper;

public final class OverviewProxyCallback extends IOverviewProxy.Stub {
    public static final int ZERO = 0;
    public final TouchInteractionService service;

    public OverviewProxyCallback(TouchInteractionService service) {
        this.service = service;
    }

    @Override
    public final void onActiveNavBarRegionChanges(Region region) {
        this.service.c0 = region;
    }

    @Override
    public final void onAssistantAvailable(boolean available) {
        this.service.U = available;
    }

    @Override
    public final void onAssistantVisibilityChanged(float visibility) {
        TouchInteractionService service = this.service;
        // The value is written before ServiceTask code 1 is queued, so that task runs after the
        // new value is in place.
        service.V = visibility;
        TouchInteractionService.p0.execute(new ServiceTask(service, 1));
    }

    @Override
    public final void onBackAction(boolean completed, int downX, int downY, boolean isButton, boolean gestureSwipeLeft) {
        TouchInteractionService service = this.service;
        HomeActivityTracker homeActivityTracker = service.y;
        // Without service.y, nothing is logged and no follow-up task is queued.
        if (homeActivityTracker == null) {
            return;
        }
        UserEventDispatcher.newInstance(service.getBaseContext(), null).logActionBack(completed, downX, downY, isButton, gestureSwipeLeft, homeActivityTracker.homeChangeListener.getContainerType());
        // Completed back gestures (not the button) run a follow-up task when the service is ready for it.
        if (completed && !isButton && service.a > 0 && service.m0 != null) {
            TouchInteractionService.q0.execute(new ServiceTask(service, 0));
        }
    }

    /**
     * Does nothing; the system UI proxy is taken from the bundle in onInitialize instead.
     */
    @Override
    public final void onBind(ISystemUiProxy iSystemUiProxy) {
    }

    @Override
    public final void onInitialize(Bundle params) {
        // A bundle without the extra_sysui_proxy binder makes asInterface return null, and that
        // null is stored in service.w.
        ISystemUiProxy proxy = ISystemUiProxy.Stub.asInterface(params.getBinder("extra_sysui_proxy"));
        TouchInteractionService service = this.service;
        service.w = proxy;
        TouchInteractionService.p0.execute(new ServiceTask(service, 2));
        TouchInteractionService.p0.execute(new ServiceTask(service, 3));
        TouchInteractionService.p0.execute(new OverviewAction(this, 17));
        // Set on this thread right after the three tasks are queued, so it can become true before
        // those tasks have run.
        TouchInteractionService.t0 = true;
    }

    @Override
    public final void onMotionEvent(MotionEvent event) {
        // The event is recycled at once without being read, and it must not be used after this
        // call.
        event.recycle();
    }

    @Override
    public final void onOverviewHidden(boolean triggeredFromAltTab, boolean triggeredFromHomeKey) {
        // E.g. alt-tab true with home key false queues OverviewHiddenTask, while home key true or
        // alt-tab false does nothing.
        if (triggeredFromAltTab && !triggeredFromHomeKey) {
            RecordBuilder recordBuilder = this.service.x;
            ((MainThreadExecutor) recordBuilder.extras).execute(new OverviewHiddenTask(recordBuilder));
        }
    }

    @Override
    public final void onOverviewShown(boolean triggeredFromAltTab) {
        // RecordBuilder's extras and date fields are cast to MainThreadExecutor and
        // ActivityManagerWrapper, so any other type stored there throws ClassCastException.
        RecordBuilder recordBuilder = this.service.x;
        ((MainThreadExecutor) recordBuilder.extras).execute(new OverviewShownTask(recordBuilder, triggeredFromAltTab));
    }

    @Override
    public final void onOverviewToggle() {
        RecordBuilder recordBuilder = this.service.x;
        // While screen pinning is active the toggle is dropped; otherwise system windows are
        // closed with reason recentapps before the recents launch is queued.
        if (((ActivityManagerWrapper) recordBuilder.date).isScreenPinningActive()) {
            return;
        }
        ((ActivityManagerWrapper) recordBuilder.date).closeSystemWindows("recentapps");
        ((MainThreadExecutor) recordBuilder.extras).execute(new RecentsLaunchRunnable(recordBuilder));
    }

    @Override
    public final void onPreMotionEvent(int n) {
    }

    @Override
    public final void onQuickScrubEnd() {
    }

    @Override
    public final void onQuickScrubProgress(float progress) {
    }

    @Override
    public final void onQuickScrubStart() {
    }

    @Override
    public final void onQuickStep(MotionEvent motionEvent) {
    }

    @Override
    public final void onSystemUiStateChanged(int stateFlags) {
        TouchInteractionService service = this.service;
        service.W = stateFlags;
        // The flags are stored before ServiceTask code 4 is queued.
        TouchInteractionService.p0.execute(new ServiceTask(service, 4));
    }

    @Override
    public final void onTip(int actionType, int viewType) {
        // TipTask receives both types plus a fixed code of 2.
        RecordBuilder recordBuilder = this.service.x;
        ((MainThreadExecutor) recordBuilder.extras).execute(new TipTask(actionType, viewType, 2, recordBuilder));
    }
}
