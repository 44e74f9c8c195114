/*
 * Runnable that performs one of three deferred actions chosen by kind, using a target, a long
 * duration and a payload whose types depend on that kind.
 */
package jaltetix;

import android.view.View;

import com.mapbox.common.HttpRequestError;
import com.mapbox.common.http_backend.RequestObserver;
import com.mapbox.common.module.MapboxHttpClient;

public final class TimedDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long duration;
    public final Object payload;

    /**
     * Argument order is target, duration, payload, kind; kind 0 expects a View and a
     * NoArgCallback, kind 1 a RequestObserver and an HttpRequestError, any other kind a
     * RequestObserver and an Exception.
     */
    public TimedDispatchRunnable(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.duration = j;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.duration;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                // Restore the view's scale, then run the end action
                View view = (View) obj2;
                NoArgCallback callback = (NoArgCallback) obj;
                // Animates both axes to scale 1 over duration milliseconds; the end action wraps
                // the callback in a BlockRunnable of kind 1.
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(j).withEndAction(new BlockRunnable(callback, 1)).start();
                return;
            }
            case 1:
                // Passes the observer, the long and the error to MapboxHttpClient.e.
                MapboxHttpClient.e((RequestObserver) obj2, j, (HttpRequestError) obj);
                return;
            default:
                // Any kind other than 0 or 1 lands here, with the payload cast to Exception.
                MapboxHttpClient.c((RequestObserver) obj2, j, (Exception) obj);
                return;
        }
    }
}
