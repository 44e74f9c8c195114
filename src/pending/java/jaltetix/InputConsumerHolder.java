/*
 * Holds one current InputConsumer for UI-thread use. setConsumer installs it, schedules a
 * ConsumerRunnable with the current isConsumerActive flag on the background executor, then runs
 * queued pending runnables. dispatch later hands a runnable to that consumer once and forgets it,
 * unless the holder is paused.
 */
package jaltetix;

import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.util.Preconditions;
import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.system.InputConsumerController;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class InputConsumerHolder {
    public InputConsumer mConsumer;
    public MotionEventListener mPendingCallback;
    public boolean mIsPaused;
    public boolean mWasTriggered;
    public final ArrayList mPendingRunnables = new ArrayList();
    public boolean isConsumerActive = false;
    public final InputConsumerController mInputConsumerController;
    public final Supplier mUiSupplier;

    public InputConsumerHolder(InputConsumerController inputConsumerController, IconSource iconSource) {
        new MainThreadExecutor();
        this.mInputConsumerController = inputConsumerController;
        this.mUiSupplier = iconSource;
    }

    /**
     * With z false, the consumer is taken and told false. With z true and paused, the consumer is
     * kept, mWasTriggered is set and the runnable runs at once. Otherwise the consumer is taken
     * and told true. If no consumer is held outside the paused case, the runnable never runs.
     */
    public final void dispatch(Runnable runnable, boolean z, boolean z2) {
        Preconditions.assertUIThread();
        if (!z) {
            final InputConsumer inputConsumer = this.mConsumer;
            // The field is cleared before deliver, so each consumer gets at most one dispatch, and
            // a dispatch made from inside deliver finds none.
            this.mConsumer = null;
            if (inputConsumer != null) {
                inputConsumer.deliver(runnable, false, z2);
                return;
            }
            return;
        }
        if (this.mIsPaused) {
            this.mWasTriggered = true;
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        final InputConsumer inputConsumer2 = this.mConsumer;
        this.mConsumer = null;
        if (inputConsumer2 != null) {
            inputConsumer2.deliver(runnable, true, z2);
        }
    }

    public final boolean hasActiveConsumer() {
        InputConsumer inputConsumer = this.mConsumer;
        // A consumer with an empty entries array counts as inactive.
        return inputConsumer != null && inputConsumer.entries.length != 0;
    }

    public final synchronized void setConsumer(InputConsumer inputConsumer) {
        Preconditions.assertUIThread();
        this.mConsumer = inputConsumer;
        if (inputConsumer == null) {
            return;
        }
        TouchInteractionService.BACKGROUND_EXECUTOR.execute(new ConsumerRunnable(inputConsumer, 1, this.isConsumerActive));
        if (!this.mPendingRunnables.isEmpty()) {
            // The loop iterates a copy, so runnables that touch the list do not break it; anything
            // they add is removed by the clear below without being run.
            for (Object pending : new ArrayList(this.mPendingRunnables)) {
                ((Runnable) pending).run();
            }
            this.mPendingRunnables.clear();
        }
    }
}
