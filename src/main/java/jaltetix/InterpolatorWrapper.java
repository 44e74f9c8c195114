/*
 * Wraps a path interpolator and either reverses or mirrors its curve, depending on the mode fixed
 * at construction.
 */
package jaltetix;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorWrapper implements Interpolator {
   public final Interpolator delegate;
   // 0 runs the delegate backwards in time, any other value mirrors its output
   public final int mode;

   public InterpolatorWrapper(int mode, PathInterpolator delegate) {
      this.mode = mode;
      if (mode != 1) {
         this.delegate = delegate;
         return;
      }
      this.delegate = delegate;
   }

   @Override
   public final float getInterpolation(float input) {
      int mode = this.mode;
      Interpolator delegate = this.delegate;
      switch(mode) {
      case 0:
         // Example: at t = 0.25 the delegate is read at 0.75, so the wrapped curve starts where
         // the delegate ends.
         return delegate.getInterpolation(1.0F - input);
      default:
         // Example: if the delegate gives 0.2 at t, this returns 0.8.
         return 1.0F - delegate.getInterpolation(input);
      }
   }
}
