/*
 * A per-frame listener for a remote animation that fades closing targets out as the animation
 * advances. On the first frame only, it also gives every target its layer order and makes it
 * visible. Each frame builds one transaction and applies it, so that frame's changes land
 * together.
 */
package jaltetix;

import android.animation.ValueAnimator;

import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.system.TransactionCompat;

public final class RemoteAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final RemoteTargetSet targets;
   /**
    * This is true until the first update has set up the layers.
    */
   public boolean firstFrame = true;

   public RemoteAnimationUpdater(RemoteAnimationTargetCompat[] targets) {
      this.targets = new RemoteTargetSet(targets, 1);
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      TransactionCompat transaction = new TransactionCompat();
      boolean firstFrame = this.firstFrame;
      RemoteTargetSet targets = this.targets;
      if (firstFrame) {
         // layers are set up and shown only once
         for (RemoteAnimationTargetCompat target : targets.allTargets) {
            transaction.setLayer(target.leash, AnimatorSetFactory.adjustedPrefixOrder(target, 1));
            transaction.show(target.leash);
         }

         this.firstFrame = false;
      }

      // Alpha falls from 1 at the start of the animation to 0 at its end. For example, at fraction
      // 0.25 the closing targets are at 0.75.
      float alpha = 1.0F - animator.getAnimatedFraction();

      for (RemoteAnimationTargetCompat target : targets.closingTargets) {
         transaction.setAlpha(target.leash, alpha);
      }

      // Applies that frame's layer, visibility and alpha changes in one step.
      transaction.apply();
   }
}
