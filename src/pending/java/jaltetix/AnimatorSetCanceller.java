/*
 * Cancelable handle for an AnimatorSet, tagged with an optional owner string, that performs
 * cancellation on Mapbox's animator thread. Equality and hashing use both the owner and the set.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.threading.AnimationThreadController;

public final class AnimatorSetCanceller implements Cancelable {
    public final AnimatorSet animatorSet;
    public final String owner;

    public AnimatorSetCanceller(String ownerValue, AnimatorSet animatorSetValue) {
        this.owner = ownerValue;
        this.animatorSet = animatorSetValue;
    }

    public void cancel() {
        // The work is posted rather than run inline, so cancelling happens on the animator thread
        // whatever thread calls cancel; the task receives this handle and the value 2.
        AnimationThreadController.INSTANCE.postOnAnimatorThread(new AnimatorCancelTask(this, 2));
    }

    public boolean equals(Object oValue) {
        if (this == oValue) {
            return true;
        }
        else if (!(oValue instanceof AnimatorSetCanceller)) {
            return false;
        } else if (!Intrinsics.areEqual(this.owner, ((AnimatorSetCanceller) oValue).owner)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.animatorSet, ((AnimatorSetCanceller) oValue).animatorSet);
        }
    }

    public int hashCode() {
        // A null owner hashes as 0, consistent with equals, which treats two null owners as equal.
        return (((this.owner == null ? 0 : this.owner.hashCode()) * 31) + this.animatorSet.hashCode());
    }

    public String toString() {
        return "HighLevelAnimatorSet(owner=" + this.owner + ", animatorSet=" + this.animatorSet + ")";
    }
}
