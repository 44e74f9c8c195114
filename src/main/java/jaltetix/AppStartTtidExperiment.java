/*
 * Lazily created singleton that overrides two WindowUtils methods so that getTitle and getSubtitle
 * each return a fixed string. Callers reach the single instance through getInstance.
 */
package jaltetix;

public final class AppStartTtidExperiment extends WindowUtils {
    public static AppStartTtidExperiment instance;

    /**
     * The synchronized modifier and the inner block both lock the class object, so concurrent
     * first calls create only one instance.
     */
    public static synchronized AppStartTtidExperiment getInstance() {
        AppStartTtidExperiment appStartTtidExperiment;
        synchronized (AppStartTtidExperiment.class) {
            if (instance == null) {
                instance = new AppStartTtidExperiment();
            }
            appStartTtidExperiment = instance;
        }
        return appStartTtidExperiment;
    }

    @Override // jaltetix.WindowUtils
    public final String getTitle() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override // jaltetix.WindowUtils
    public final String getSubtitle() {
        return "experiment_app_start_ttid";
    }
}
