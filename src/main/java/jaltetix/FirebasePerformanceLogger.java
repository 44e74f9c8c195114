/*
 * Gate for performance log messages, shared as one lazily created instance. Every method does
 * nothing while enabled is false. When it is true, error formats its message and writes it to the
 * Android error log under the tag FirebasePerformance. The other formatting methods build the
 * string and then discard it. Both this instance and the LauncherHelper it holds are created on
 * first use under a class lock, so every caller shares one of each.
 */
package jaltetix;

import android.util.Log;

import java.util.Locale;

public final class FirebasePerformanceLogger {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built object once
     * another thread has published it.
     */
    public static volatile FirebasePerformanceLogger instance;
    /**
     * Starts false, so nothing is logged until a caller turns it on.
     */
    public boolean enabled = false;
    public final LauncherHelper logger;

    public FirebasePerformanceLogger() {
        LauncherHelper logger;
        synchronized (LauncherHelper.class) {
            if (LauncherHelper.instance == null) {
                LauncherHelper.instance = new LauncherHelper();
            }
            logger = LauncherHelper.instance;
        }
        this.logger = logger;
    }

    public static FirebasePerformanceLogger getInstance() {
        if (instance == null) {
            synchronized (FirebasePerformanceLogger.class) {
                if (instance == null) {
                    instance = new FirebasePerformanceLogger();
                }
            }
        }
        return instance;
    }

    public final void trace() {
        if (this.enabled) {
            this.logger.getClass();
        }
    }

    public final void logDebug(String str, Object... objArr) {
        if (this.enabled) {
            // The formatted text is discarded, but a format string that does not match its
            // arguments still throws here.
            String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
        }
    }

    public final void error(String str, Object... objArr) {
        if (this.enabled) {
            String formatted = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.e("FirebasePerformance", formatted);
        }
    }

    public final void logInfo(String str, Object... objArr) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
        }
    }

    public final void verbose() {
        if (this.enabled) {
            this.logger.getClass();
        }
    }

    public final void logWarn(String str, Object... objArr) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
        }
    }
}
