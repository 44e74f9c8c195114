/*
 * Drawable callback for a BlurScrimView. Each invalidation posts a BlurScrimTask for the scrim
 * through ViewUtils2.runOnUiThread, while schedule and unschedule requests only check their
 * arguments for null.
 */
package jaltetix;

import android.graphics.drawable.Drawable;

import ch.android.launcher.views.BlurScrimView;

public final class BlurScrimCallback implements Drawable.Callback {
    public final BlurScrimView scrim;
    public BlurScrimCallback(BlurScrimView blurScrimView) {
        this.scrim = blurScrimView;
    }
    @Override
    public void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "who");
        ViewUtils2.runOnUiThread(new BlurScrimTask(scrim, 1));
    }
    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // The runnable is neither posted nor removed, so frames scheduled through this callback do
        // not run.
        Intrinsics.checkNotNullParameter(drawable, "who");
        Intrinsics.checkNotNullParameter(runnable, "what");
    }
    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Intrinsics.checkNotNullParameter(drawable, "who");
        Intrinsics.checkNotNullParameter(runnable, "what");
    }
}
