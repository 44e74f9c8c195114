/*
 * Connects recents gestures to the launcher's overview state, acting on the launcher that
 * LauncherAppState's model reports as its callback. Most callbacks take the activity as a Launcher
 * and drive its state manager: createDragBehavior saves a rest state and jumps to overview or
 * background-app, startDrag and onDetach return to a rest state, and onDragStart, onAttach and
 * onDragEnd enter or reapply state. Lookups such as getDragView, getContainerType and matches
 * require an active launcher and fall back to null, APP or false without one.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherInitListenerEx;
import com.android.launcher3.LauncherState;
import com.android.launcher3.allapps.DiscoveryBounce;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.views.FloatingIconView;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

import java.util.function.BiPredicate;
import java.util.function.Consumer;

public final class LauncherOverviewBridge implements LauncherDragDelegate {
    public TaskThumbnailInsetsUpdater launcherRef;

    /**
     * Returns null when the app state has not been created; otherwise casts the model's callback
     * to Launcher, which throws ClassCastException if the callback is some other type.
     */
    public static Launcher getLauncherInstance() {
        LauncherAppState instanceNoCreate = LauncherAppState.getInstanceNoCreate();
        if (instanceNoCreate == null) {
            return null;
        }
        return (Launcher) instanceNoCreate.getModel().getCallback();
    }

    // Returns the launcher only while it is started and has window focus.
    public static Launcher getActiveLauncher() {
        Launcher launcher = getLauncherInstance();
        return (launcher == null || !launcher.isStarted() || !launcher.hasWindowFocus()) ? null : launcher;
    }

    @Override
    public final View getDragView() {
        Launcher launcher = getActiveLauncher();
        if (launcher == null || !launcher.getStateManager().getState().overviewUi) {
            return null;
        }
        return (OverviewPanel) launcher.getOverviewPanel();
    }

    @Override
    public final LauncherLogProto.ContainerType getContainerType() {
        Launcher launcher = getActiveLauncher();
        // Without an active launcher the container is reported as APP.
        return launcher != null ? launcher.getStateManager().getState().containerType : LauncherLogProto.ContainerType.APP;
    }

    @Override
    public final boolean isActive() {
        Launcher launcher = getLauncherInstance();
        return launcher != null && launcher.getStateManager().getState() == LauncherState.OVERVIEW && launcher.isStarted();
    }

    @Override
    public final boolean isInProgress() {
        return true;
    }

    @Override
    public final boolean matches(OverviewAction overviewAction) {
        Launcher launcher = getActiveLauncher();
        if (launcher == null) {
            return false;
        }
        launcher.getUserEventDispatcher().logActionCommand(LauncherLogProto.Action.Command.RECENTS_BUTTON, getContainerType(), LauncherLogProto.ContainerType.TASKSWITCHER);
        launcher.getStateManager().goToState(LauncherState.OVERVIEW, launcher.getStateManager().shouldAnimateStateChange(), overviewAction);
        return true;
    }

    @Override
    public final SwipeRecentsTarget createController(BaseDraggingActivity baseDraggingActivity) {
        Launcher launcher = (Launcher) baseDraggingActivity;
        DeviceProfile deviceProfile = launcher.getDeviceProfile();
        OverviewPanel overviewPanel = (OverviewPanel) launcher.getOverviewPanel();
        TaskView runningTaskView = overviewPanel.getRunningTaskView();
        // Workspace icon of the running task's app, if any.
        View firstMatchForAppClose = null;
        // Tasks without a component get no icon match.
        if (runningTaskView != null && runningTaskView.getTask().key.getComponent() != null) {
            firstMatchForAppClose = launcher.getWorkspace().getFirstMatchForAppClose(runningTaskView.getTask().key.getComponent().getPackageName(), UserHandle.of(runningTaskView.getTask().key.userId));
        }
        RectF rectF = new RectF();
        boolean iconAttached = firstMatchForAppClose != null && firstMatchForAppClose.isAttachedToWindow();
        return new SwipeTargetImpl(this, iconAttached ? FloatingIconView.getFloatingIconView(launcher, firstMatchForAppClose, true, rectF, false) : null, iconAttached, rectF, deviceProfile, launcher, overviewPanel, firstMatchForAppClose);
    }

    @Override
    public final BaseDraggingActivity getActivity() {
        return getLauncherInstance();
    }

    @Override
    public final Rect computeBounds(Rect rect, RemoteAnimationTargetCompat remoteAnimationTargetCompat) {
        return rect;
    }

    @Override
    public final AnimationCallback createDragBehavior(BaseDraggingActivity baseDraggingActivity, boolean visible, boolean toBackground, Consumer consumer) {
        Launcher launcher = (Launcher) baseDraggingActivity;
        LauncherState state = launcher.getStateManager().getState();
        LauncherState restState = state.disableRestore ? launcher.getStateManager().getRestState() : state;
        launcher.getStateManager().setRestState(restState);
        LauncherState launcherState = toBackground ? LauncherState.BACKGROUND_APP : LauncherState.OVERVIEW;
        launcher.getStateManager().goToState(launcherState, false);
        launcher.getAppsView().reset(false, false);
        launcher.getAppsView().getContentView().setVisibility(8);
        return new RecentsAnimationImpl(this, launcher, launcherState, consumer, state);
    }

    @Override
    public final void onDragStart(BaseDraggingActivity baseDraggingActivity) {
        ((Launcher) baseDraggingActivity).getStateManager().goToState(LauncherState.OVERVIEW);
    }

    @Override
    public final void onDragEnd(BaseDraggingActivity baseDraggingActivity) {
        Launcher launcher = (Launcher) baseDraggingActivity;
        launcher.getStateManager().reapplyState(false);
        DiscoveryBounce.showForOverviewIfNeeded(launcher);
    }

    @Override
    public final boolean touchesRegion(Region region, MotionEvent motionEvent) {
        // Touch coordinates are truncated to whole pixels before the region test.
        return region.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    @Override
    public final int getDropTarget(Context context, Rect rect, DeviceProfile deviceProfile) {
        TaskLayoutHelper.calculateTaskRect(context, rect, deviceProfile);
        if (!deviceProfile.isVerticalBarLayout() || NavigationModeResolver.getMode(context) == NavigationMode.NO_BUTTON) {
            return TaskLayoutHelper.getDefaultDistance(context, deviceProfile);
        }
        Rect insets = deviceProfile.getInsets();
        return (deviceProfile.isSeascape() ? insets.left : insets.right) + deviceProfile.hotseatBarSizePx;
    }

    @Override
    public final void onAttach(BaseDraggingActivity baseDraggingActivity) {
        ((Launcher) baseDraggingActivity).getStateManager().reapplyState(false);
    }

    @Override
    public final void startDrag(BaseDraggingActivity baseDraggingActivity, boolean animate) {
        Launcher launcher = (Launcher) baseDraggingActivity;
        LauncherState restState = launcher.getStateManager().getRestState();
        launcher.getStateManager().goToState(restState, animate);
    }

    @Override
    public final void onDetach(BaseDraggingActivity baseDraggingActivity) {
        ((Launcher) baseDraggingActivity).getStateManager().moveToRestState();
    }

    @Override
    public final void onAssistantVisibilityChanged(float visibility) {
        // Ignored when no launcher exists.
        Launcher launcherInstance = getLauncherInstance();
        if (launcherInstance != null) {
            launcherInstance.onAssistantVisibilityChanged(visibility);
        }
    }

    @Override
    public final ActivityLaunchRegistrar findChild(BiPredicate biPredicate) {
        return new LauncherInitListenerEx(biPredicate, 0);
    }
}
