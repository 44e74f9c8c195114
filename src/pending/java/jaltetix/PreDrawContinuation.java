/*
 * Suspends a coroutine until a view has a size. On each pre-draw pass it asks the ViewSizeResolver
 * for the size, and once one is available it unregisters itself and resumes the continuation with
 * that size.
 */
package jaltetix;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.view.ViewTreeObserver;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver owner;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;
    public boolean resumed;

    public PreDrawContinuation(ViewSizeResolver viewSizeResolver, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl cancellableContinuation) {
        this.owner = viewSizeResolver;
        this.observer = viewTreeObserver;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = ViewSizeResolver.getSize(this.owner);
        // With no size yet, the listener stays registered and tries again on the next pre-draw
        // pass.
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // A dead observer can no longer remove listeners, so removal goes through the view's
            // current observer instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                ((RealViewSizeResolver) this.owner).view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume only once, even if further pre-draw passes arrive before removal takes effect
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets every frame draw, whether or not a size was found.
        return true;
    }
}
