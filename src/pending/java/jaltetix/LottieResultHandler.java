/*
 * Receives the outcome of a Lottie load for a LottieAnimationView that is held only through a weak
 * reference, so a pending load never keeps the view alive. Mode 0 handles a failure by showing the
 * view's fallback image, if one is set, and passing the throwable on. Any other mode treats the
 * result as a composition and sets it on the view.
 */
package jaltetix;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LottieResultHandler implements ResultCallback7 {

    public final int mode;
    public final WeakReference viewRef;

    public LottieResultHandler(LottieAnimationView lottieAnimationView, int mode) {
        // Both branches build the same state, so mode only changes how onResult reads its
        // argument.
        switch (mode) {
            case 0:
                this.mode = mode;
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
            default:
                this.mode = mode;
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        Reference reference = this.viewRef;
        switch (this.mode) {
            case 0: {
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) reference.get();
                // If the view has been collected, the failure is dropped without reaching any
                // listener.
                if (lottieAnimationView != null) {
                    // A fallback of 0 means none was set, so the current image is left in place.
                    if (lottieAnimationView.fallbackResource != 0) {
                        lottieAnimationView.setImageResource(lottieAnimationView.fallbackResource);
                    }
                    ResultCallback7 listener = lottieAnimationView.failureListener;
                    // When no listener is registered on the view, the error goes to the shared
                    // default listener.
                    if (listener == null) {
                        listener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                    }
                    listener.onResult(th);
                    return;
                }
                return;
            }
            default: {
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) reference.get();
                // A collected view means the loaded composition is simply discarded.
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(lottieComposition);
                    return;
                }
                return;
            }
        }
    }
}
