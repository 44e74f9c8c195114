/*
 * Consumer that picks a behaviour by the kind code given at construction and applies the accepted
 * value to the captured object. Most kinds store the value into a field of the captured object or
 * pass both to a static helper. Kind 5 also runs or defers follow-up work, and any kind outside 0
 * to 7 updates a draw override manager.
 */
package jaltetix;

import android.os.Bundle;

import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.views.LawnchairBackgroundView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsStore;
import com.android.launcher3.model.LoaderTask;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.recents.model.ThumbnailData;
import com.android.systemui.shared.system.SyncRtSurfaceTransactionApplierCompat;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchConsumer implements Consumer {

    /**
     * Chooses the branch in accept; codes 0 to 7 each have their own case, and every other value
     * falls to the default.
     */
    public final int kind;

    /**
     * Target of the action; its expected type depends on kind, and a mismatch throws
     * ClassCastException on accept.
     */
    public final Object object;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Function1 listener = (Function1) object;
                boolean z = LawnchairLauncher.y;
                listener.invoke(obj);
                return;
            case 1:
                LawnchairBackgroundView backgroundView = (LawnchairBackgroundView) object;
                Float progress = (Float) obj;
                int i = LawnchairBackgroundView.r;
                // A null progress throws here, before scaling.
                Intrinsics.checkNotNull(progress);
                // Multiplies by 255 and rounds; for example, 0.5 gives 127.5, which rounds to 128.
                backgroundView.d = Math.round(progress.floatValue() * 255);
                backgroundView.invalidate();
                return;
            case 2:
                AllAppsContainerView.f((AllAppsContainerView) object, (Bundle) obj);
                return;
            case 3:
                AllAppsStore.c((PromiseAppInfo) object, (BubbleTextView) obj);
                return;
            case 4:
                LoaderTask.a((AtomicBoolean) object, (String) obj);
                return;
            case 5:
                AbstractRecentsGestureHandler gestureHandler = (AbstractRecentsGestureHandler) object;
                SyncRtSurfaceTransactionApplierCompat replacementTransactionApplier = (SyncRtSurfaceTransactionApplierCompat) obj;
                // The new applier is stored before the runnable is built or run.
                gestureHandler.clipState.transactionApplier = replacementTransactionApplier;
                SwitchRunnable runnable = new SwitchRunnable(5, gestureHandler, replacementTransactionApplier);
                InputConsumerHolder inputConsumerHolder = gestureHandler.recentsAnimationWrapper;
                // Under the holder's lock, the runnable runs at once if a consumer is set;
                // otherwise it is queued in pendingRunnables.
                synchronized (inputConsumerHolder) {
                    if (inputConsumerHolder.consumer == null) {
                        inputConsumerHolder.pendingRunnables.add(runnable);
                    } else {
                        runnable.run();
                    }
                }
                return;
            case 6:
                TouchTracker touchTracker = (TouchTracker) object;
                TrackedItem trackedItem = (TrackedItem) obj;
                // Clears active only when the given item is the same reference as the current one,
                // so calls for other items change nothing.
                if (touchTracker.currentItem == trackedItem) {
                    touchTracker.active = false;
                    return;
                }
                return;
            case 7:
                ((Task) object).thumbnail = (ThumbnailData) obj;
                return;
            default:
                DrawOverrideManager manager = (DrawOverrideManager) object;
                DrawOverride newDrawOverride = (DrawOverride) obj;
                LauncherAppState.getInstance(manager.context);
                manager.drawOverride = newDrawOverride;
                // Each badge gets its own clone of the new override, with the clone's drawable
                // sized to the badge bounds, and then redraws.
                for (BadgeDrawable badgeDrawable : (Set<BadgeDrawable>) manager.drawables) {
                    DrawOverride clone = newDrawOverride.clone();
                    badgeDrawable.drawOverride = clone;
                    if (clone != null) {
                        clone.drawable.setBounds(badgeDrawable.getBounds());
                    }
                    badgeDrawable.invalidateSelf();
                }
                return;
        }
    }

    /**
     * Takes the target first and the kind code second.
     */
    public SwitchConsumer(Object obj, int i) {
        this.kind = i;
        this.object = obj;
    }
}
