/*
 * Base class for recents swipe-gesture handlers. It keeps the clip transform, device profile and
 * drag length in step while a swipe drives a window toward recents or home. The constructor wires
 * in the service, tracker and presenter and sets an initial device profile. When the recents
 * animation starts, onRecentsAnimationStart rebuilds the profile and window bounds from the
 * animation targets. As the drag moves, updateTranslation turns the drag distance into an
 * overscroll value, and animatedOverscroll pushes it through updateClipAnimationHelper onto the
 * window surface. createTransitionAnimator builds the rect animation toward the final target,
 * while subclasses supply touch handling, activity setup, release, cancel and finish.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import ch.android.launcher.adaptive.IconShapeManager;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.R;
import com.android.launcher3.Utilities;
import com.android.launcher3.anim.AnimatorPlaybackController;
import com.android.launcher3.anim.Interpolators;
import com.android.launcher3.config.FeatureFlags;
import com.android.launcher3.views.FloatingIconView;
import com.android.quickstep.TouchInteractionService;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.system.InputConsumerController;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.system.SyncRtSurfaceTransactionApplierCompat;

import java.util.function.Consumer;

public abstract class AbstractRecentsGestureHandler implements RecentsAnimationStartListener {
    /**
     * Static scratch rect shared by all instances; setDeviceProfile has getDropTarget fill it and
     * then passes it to updateTargetRect, so its contents only hold right after that call.
     */
    public static final Rect scratchRect = new Rect();
    public static final Interpolator deaccelInterpolator = Interpolators.DEACCEL;

    public final Context context;
    public BaseDraggingActivity activity;
    public final HomeActivityTracker sessionContext;
    public final LauncherDragDelegate sizeCalculator;
    public final RecentsPresenter animationRunner;
    public final ActivityLaunchRegistrar registrar;
    public final int displayId;
    public DeviceProfile deviceProfile;
    public boolean hasStarted;
    public Runnable cleanupRunnable;
    public OverviewPanel recentsView;
    /**
     * Stays -1 until finishRecentsAnimation records the id of the task at the next page.
     */
    public int runningTaskId = -1;
    public MessengerIpcClient taskStateChanger;
    /**
     * Drag length returned by getDropTarget; updateTranslation divides the drag distance by it.
     */
    public int fullScreenHeight;
    /**
     * Stays 1 unless the navigation mode is NO_BUTTON, where setDeviceProfile sets it to screen
     * height over fullScreenHeight.
     */
    public float progressScale = 1;
    public final Handler mainThreadHandler;
    public final NavBarMode navigationMode;

    public final WindowClipHelper clipAnimationHelper;
    public final ClipTransformState clipState = new ClipTransformState();
    public final InputConsumerHolder recentsAnimationWrapper;
    public final int pageSpacing;

    public final Vibrator vibrator;

    /**
     * Whenever updateTranslation stores a different value here, the callback reapplies the clip
     * transform with the new progress.
     */
    public final FloatAnimator animatedOverscroll = new FloatAnimator(this::updateClipAnimationHelper);

    public AbstractRecentsGestureHandler(TouchInteractionService service, HomeActivityTracker tracker, RecentsPresenter presenter, InputConsumerController inputConsumerController, int displayId) {
        // switchToTask compares its looper with the current one to decide between a direct call
        // and posting.
        this.mainThreadHandler = TouchInteractionService.p0.getHandler();

        context = service;
        sessionContext = tracker;
        sizeCalculator = tracker.homeChangeListener;
        animationRunner = presenter;
        // initRecentsView is passed as the callback; it dereferences recentsView, so recentsView
        // must already be assigned when the callback runs.
        registrar = sizeCalculator.findChild(this::initRecentsView);
        this.displayId = displayId;

        // The wrapper receives createTransitionAnimator as the factory for end-of-gesture rect
        // animations.
        recentsAnimationWrapper = new InputConsumerHolder(inputConsumerController, this::createTransitionAnimator);
        navigationMode = NavBarModes.resolve(service);
        clipAnimationHelper = new WindowClipHelper(service);

        pageSpacing = service.getResources().getDimensionPixelSize(R.dimen.recents_page_spacing);
        vibrator = service.getSystemService(Vibrator.class);

        // Called last because setDeviceProfile reads sizeCalculator, clipAnimationHelper and
        // navigationMode, which are assigned above.
        setDeviceProfile(InvariantDeviceProfile.INSTANCE.get(service).getDeviceProfile(service));
    }

    public final void initRecentsView() {
        // Hooks a surface applier and a scroll listener onto the recents view, then shares this
        // handler's animation wrapper and clip helper with it, so both drive the same transform.
        SyncRtSurfaceTransactionApplierCompat.create(recentsView, new ApplierConsumer(this, 5));
        recentsView.setOnScrollChangeListener(new ScrollChangeForwarder(this, 1));
        recentsView.setRecentsAnimationWrapper(recentsAnimationWrapper);
        recentsView.setClipAnimationHelper(clipAnimationHelper);
    }

    public final void updateClipAnimationHelper() {
        float currentShift = animatedOverscroll.currentValue;
        // A null recents view counts as zero scroll.
        float scrollOffset = recentsView == null ? 0 : recentsView.getScrollOffset();
        // The scroll offset is divided by half the target width, plus half the screen width
        // (integer division), plus page spacing, and the result is capped at 1 but not floored.
        // Example: target width 400, screen 1080, spacing 40 give 200 + 540 + 40 = 780; an offset
        // of 390 gives progress 0.5.
        float progress = Math.min(1, scrollOffset / (clipAnimationHelper.targetRect.width() / 2.0f + deviceProfile.widthPx / 2 + pageSpacing));
        // The scale shrinks by at most 3 percent: the interpolated progress times 0.03 is
        // subtracted from 1.
        float endScale = 1 - TaskView.f0.getInterpolation(progress) * 0.03f;
        clipState.progress = currentShift;
        clipState.surfaceApplier = null;
        clipState.offsetX = scrollOffset;
        clipState.offsetScale = endScale;
        // Applies the transform with no surface applier, to the targets held by the wrapper.
        clipAnimationHelper.applyTransform(recentsAnimationWrapper.consumer, clipState, true);
    }

    public abstract void onTouchEvent(GestureEvent event);

    public abstract MotionEventListener createAnimationController();

    public abstract void onActivityInit(BaseDraggingActivity activity, Boolean alreadyOnHome);

    @Override
    public void onRecentsAnimationStart(AnimationTargetSet targets) {
        // A fresh profile is fetched on each start. With minimized home bounds and a running task
        // for this display, it is resized to the computed split bounds. Otherwise the result of
        // copy(context) is used with bounds taken from getWindowBounds.
        DeviceProfile dp = InvariantDeviceProfile.INSTANCE.get(context).getDeviceProfile(context);
        RemoteAnimationTargetCompat runningTask = targets.findTask(displayId);
        final Rect windowBounds;
        if (targets.minimizedHomeBounds != null && runningTask != null) {
            windowBounds = sizeCalculator.computeBounds(targets.minimizedHomeBounds, runningTask);
            dp = dp.getMultiWindowProfile(context, new Point(windowBounds.width(), windowBounds.height()));
        } else {
            dp = dp.copy(context);
            windowBounds = getWindowBounds(dp);
        }
        dp.updateInsets(targets.homeContentInsets);
        dp.updateIsSeascape(context.getSystemService(WindowManager.class));

        // Without a running task for this display, the clip helper keeps its previous source and
        // source bounds.
        if (runningTask != null) {
            clipAnimationHelper.updateSource(runningTask);
            clipAnimationHelper.sourceStackBounds.set(windowBounds);
        }

        // The clip helper is prepared with the new profile first; setDeviceProfile then refreshes
        // drag length and target rect, and in single-window mode it also resets source bounds.
        clipAnimationHelper.prepareAnimation(dp, false);
        setDeviceProfile(dp);
        // Done last; createTransitionAnimator and updateClipAnimationHelper read the targets from
        // recentsAnimationWrapper.consumer.
        recentsAnimationWrapper.setConsumer(targets);
    }

    public abstract Intent getHomeIntent();

    public RectTransitionAnimator createTransitionAnimator(final float startProgress, final SwipeRecentsTarget runningTaskTargetData) {
        final AnimationTargetSet consumer = recentsAnimationWrapper.consumer;
        clipState.progress = startProgress;
        clipState.surfaceApplier = null;
        // The start rect is the window rect at startProgress, computed through applyTransform with
        // false as the third argument instead of the true used in updateClipAnimationHelper.
        final RectF startRect = new RectF(clipAnimationHelper.applyTransform(consumer, clipState, false));
        final RectF endRect = runningTaskTargetData.getTargetRect();
        final View floatingView = runningTaskTargetData.getFloatingView();
        final boolean isFloatingIconView = floatingView instanceof FloatingIconView;
        Resources r = context.getResources();

        RectTransitionAnimator transitionAnimator = new RectTransitionAnimator(startRect, endRect, r);

        // Only a FloatingIconView is added as an animator listener, and its target changes are
        // forwarded to the transition animator.
        if (isFloatingIconView) {
            FloatingIconView iconView = (FloatingIconView) floatingView;
            transitionAnimator.animatorListeners.add(iconView);
            iconView.setOnTargetChangeListener(new ForwardingRunnable(transitionAnimator, 15));
        }

        AnimatorPlaybackController controller = runningTaskTargetData.getPlaybackController();

        // A floating icon takes its end radius from the icon shape manager; any other view uses 1.
        float endShapeRadius = isFloatingIconView ? ((IconShapeManager) IconShapeManager.d.getInstance(context)).b().f() : 1f;
        final float startShapeRadius = clipAnimationHelper.windowCornerRadius;
        // With an end radius of exactly 1, the shape scale is one sixth of the start width;
        // otherwise it is end width times radius over 2. Example: end width 120 and radius 0.5
        // give 30, while start width 900 with radius 1 gives 150.
        final float targetShapeScale = endShapeRadius == 1f ? startRect.width() / 6 : endRect.width() * endShapeRadius / 2;
        // Alpha targets 0.9 for a floating icon and 1 otherwise.
        final float targetAlphaScale = isFloatingIconView ? 0.9f : 1f;

        ClipUpdateListener clipAnimator =
                new ClipUpdateListener(this, controller, isFloatingIconView, targetShapeScale,
                        startShapeRadius, consumer, floatingView, targetAlphaScale);
        transitionAnimator.updateListeners.add(clipAnimator);

        // Added after the icon listener, so the playback controller is notified through its own
        // listener at the animation's end events.
        transitionAnimator.animatorListeners.add(new PlaybackSuccessListener(this, controller, 2));
        return transitionAnimator;
    }

    /**
     * With an activity, the bounds are its root view's on-screen position and size; for example, a
     * root at (0, 100) sized 1080x2000 gives (0, 100, 1080, 2100). Without one, the full profile
     * size at the origin is used.
     */
    public final Rect getWindowBounds(DeviceProfile activityDp) {
        if (activity != null) {
            int[] location = new int[2];
            View root = activity.getRootView();
            root.getLocationOnScreen(location);
            return new Rect(
                    location[0],
                    location[1],
                    location[0] + root.getWidth(),
                    location[1] + root.getHeight());
        } else {
            return new Rect(0, 0, activityDp.widthPx, activityDp.heightPx);
        }
    }

    public final void setDeviceProfile(DeviceProfile dp) {
        deviceProfile = dp;
        // getDropTarget fills scratchRect with the target area and returns the height used as the
        // full drag length.
        fullScreenHeight = sizeCalculator.getDropTarget(context, scratchRect, dp);

        // In multi-window mode the source bounds set by onRecentsAnimationStart are kept.
        if (!dp.isMultiWindowMode) {
            Rect windowRect = getWindowBounds(dp);
            clipAnimationHelper.sourceStackBounds.set(windowRect);
        }
        clipAnimationHelper.updateTargetRect(scratchRect);

        // Example: a screen height of 2340 over a drag length of 1800 gives a progressScale of
        // 1.3.
        if (navigationMode == NavBarMode.NO_BUTTON) {
            progressScale = dp.heightPx / (float) fullScreenHeight;
        }
    }

    public void onDrop(boolean cancelled) {
    }

    public void startGestureListening() {
        // The presenter's state controller is reset before registering, so listening starts from a
        // cleared state.
        animationRunner.stateController.update(false, null);
        registrar.register();
    }

    public abstract boolean canStartTask();

    public void onDragStart() {
    }

    public final void performHapticFeedback() {
        // Feedback needs a vibrator, the system haptic setting on (a missing setting counts as
        // off), and a non-null predefined click effect; failing any check returns silently.
        if (!vibrator.hasVibrator()) {
            return;
        }
        if (Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 0) == 0) {
            return;
        }

        VibrationEffect effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
        if (effect == null) {
            return;
        }

        // The vibration is wrapped in a DeferredCall and handed to TouchInteractionService.q0
        // instead of running here.
        TouchInteractionService.q0.execute(new DeferredCall(4, this, effect));
    }

    public abstract void onGestureMove(float distance, PointF velocity, PointF point);

    public abstract void onRelease();

    public abstract void cancelGesture();

    public abstract void onFinished(final boolean success);

    public final void switchToTask(int taskId) {
        // Runs directly when already on the handler's looper; otherwise it posts a ResultRunner
        // carrying the task id.
        if (Looper.myLooper() == mainThreadHandler.getLooper()) {
            taskStateChanger.notifyFlagChanges(taskId);
        } else {
            Utilities.postAsyncCallback(mainThreadHandler, new ResultRunner(this, taskId, 4));
        }
    }

    public final void finishRecentsAnimation(int taskId, Consumer onFinishComplete) {
        // Acts on the task view at the recents view's next page; with none there it returns before
        // logging.
        TaskView taskView = recentsView.getTaskViewAt(recentsView.getNextPage());
        if (taskView == null) {
            return;
        }
        if (FeatureFlags.ENABLE_QUICKSTEP_LIVE_TILE.get()) {
            taskView.e(false, true);
        } else {
            // Outside live-tile mode, the page's task id is recorded and dispatched together with
            // the callback and the requested taskId.
            runningTaskId = taskView.getTask().key.id;
            DispatchRunnable runnable = new DispatchRunnable(this, runningTaskId, onFinishComplete, taskId);
            recentsAnimationWrapper.dispatch(runnable, true, false);
        }
        TouchInteractionService.r0.addLog("finishRecentsAnimation", true);
    }

    public void updateTranslation(float upDist) {
        // An upward drag arrives as a negative upDist, so negating it gives a positive distance.
        float distanceToStartHidingStatusBar = -upDist;
        boolean passedTouchSlop = distanceToStartHidingStatusBar > fullScreenHeight * progressScale;

        // Past the full drag length the value is the scale factor itself; below it, values above 1.4 are eased
        float overscroll = progressScale;
        // A drag length of 0 or less always takes this branch, and exactly 0 yields 0. Example:
        // drag length 1000 and progressScale 1.3: a distance of 1200 gives 1.2, while 1500 passes
        // 1300 and gives 1.3.
        if (!passedTouchSlop || fullScreenHeight <= 0) {
            overscroll = fullScreenHeight == 0 ?
                    0 : Math.max(distanceToStartHidingStatusBar, 0) / fullScreenHeight;
            // The ratio can exceed 1.4 only when progressScale is above 1.4, since otherwise the
            // drag passes the slop first; the eased value then runs from 1.4 up to about 1.8.
            if (overscroll > 1.4f) {
                float progress = Utilities.getProgress(overscroll, 1.4f, progressScale);
                overscroll = deaccelInterpolator.getInterpolation(progress) * 0.39999998f + 1.4f;
            }
        }

        // Only a changed value triggers the callback; Float.compare also tells 0.0 from -0.0 and
        // treats NaN as equal to NaN.
        if (Float.compare(overscroll, animatedOverscroll.currentValue) != 0) {
            animatedOverscroll.currentValue = overscroll;
            animatedOverscroll.updateCallback.run();
        }
    }


}
