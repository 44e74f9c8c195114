/*
 * Listens to a LayerAnimation's Animator. On start it calls the owner's onStart, and on cancel it
 * records that fact. On end, for every target it removes the owner from that target's
 * ViewLayerTracker and releases the tracker. Unless the animation was cancelled, it also lowers
 * each entry's property count and drops a property's state once the count hits zero.
 */
package jaltetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationCleanupListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;
    public final LayerAnimation owner;

    public AnimationCleanupListener(LayerAnimation owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // For a cancelled Animator, cancel is reported before end, so the end handler sees this
        // flag and skips the count updates.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LayerAnimation owner = this.owner;
        for (Object obj : owner.targets.keySet()) {
            ViewLayerTracker tracker = ViewLayerTracker.of(obj);
            boolean cancelled = this.cancelled;
            tracker.activeTokens.remove(owner);
            tracker.release();
            Iterator it = ((ArrayList) owner.getEntries(tracker.target)).iterator();
            while (it.hasNext()) {
                LayerEntry entry = (LayerEntry) it.next();
                if (!cancelled) {
                    PropertyState state = tracker.getOrCreateState(entry.property, false);
                    // Counts are floored at 0. A count of 1 becomes 0 and its state is removed; a
                    // count already at 0 stays 0 and is removed as well.
                    if (state != null && (state.count = Math.max(state.count - 1, 0)) == 0) {
                        tracker.propertyStates.remove(entry.property);
                    }
                }
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.onStart();
    }
}
