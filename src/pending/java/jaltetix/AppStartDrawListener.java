/*
 * Draw listener tied to a Firebase Performance AppStartTrace; each onDraw callback adds one to the
 * trace's a0 field, so the field tallies draws while the listener is registered.
 */
package jaltetix;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public AppStartDrawListener(AppStartTrace appStartTrace) {
        this.trace = appStartTrace;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        AppStartTrace appStartTrace = this.trace;
        appStartTrace.a0++;
    }
}
