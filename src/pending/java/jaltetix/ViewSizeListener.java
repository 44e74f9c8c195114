/*
 * Pre-draw listener that waits until a weakly held ViewTarget's view has a usable width and
 * height. It then passes both to each pending size callback and detaches the target's listener. If
 * the target is gone, has no callbacks, or either size is unusable, it does nothing and runs again
 * on the next pre-draw.
 */
package jaltetix;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/** A {@code ViewTreeObserver.OnPreDrawListener} implementation. */
public final class ViewSizeListener implements ViewTreeObserver.OnPreDrawListener {
  private static final String TAG = "ViewTarget";

  /**
   * Weak, so the listener does not keep the target alive. Once the target is collected, each call
   * does nothing.
   */
  public final WeakReference<ViewTarget> viewRef;

  /**
   * Constructs a ViewSizeListener that retains a weak reference to the provided {@code target}.
   *
   * @param target The target being listened to.
   */
  public ViewSizeListener(ViewTarget target) {
    this.viewRef = new WeakReference<>(target);
  }

  @Override
  public boolean onPreDraw() {
    Log.isLoggable(TAG, Log.VERBOSE);

    ViewTarget target = viewRef.get();
    if (target != null) {
      ArrayList callbacks = target.callbacks;
      if (!callbacks.isEmpty()) {
        View view = target.view;
        int paddingLeft = view.getPaddingLeft();
        int horizontalPadding = view.getPaddingRight() + paddingLeft;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as a requested size of 0.
        int paramWidth = layoutParams != null ? layoutParams.width : 0;
        int width = target.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);
        int paddingTop = view.getPaddingTop();
        int verticalPadding = view.getPaddingBottom() + paddingTop;
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        int paramHeight = heightParams != null ? heightParams.height : 0;
        int height = target.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);
        // A dimension is usable when it is positive or Integer.MIN_VALUE.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
          // Iterates a copy, so a callback that changes callbacks during onSizeReady does not
          // disturb the loop.
          for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
            SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
            ((SizeAwareRequest) callback).onSizeReady(width, height);
          }
          ViewTreeObserver observer = view.getViewTreeObserver();
          if (observer.isAlive()) {
            observer.removeOnPreDrawListener(target.layoutListener);
          }
          // Clearing the listener and the callbacks makes later pre-draws for this target skip all
          // work.
          target.layoutListener = null;
          callbacks.clear();
        }
      }
    }
    // Returns true in every case, so drawing is never cancelled.
    return true;
  }
}
