package ch.android.launcher.predictions;

import java.util.List;

/**
 * The system app predictor's client side. Declared nowhere: written from its one caller
 * (DispatchCallback implements its Callback), with only that member.
 */
public final class AppPredictorCompat {
    private AppPredictorCompat() {
    }

    /** Receives the predicted app targets. */
    public interface Callback {
        void onTargetsAvailable(List targets);
    }
}
