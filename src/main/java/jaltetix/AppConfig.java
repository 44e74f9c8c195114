package jaltetix;

import com.android.launcher3.BuildConfig;

/**
 * Values the wallpaper module's providers read (written from ServiceFactory): the shortcut
 * plus-one config, which nothing in the app sets, and whether HTTP bodies are logged (debug builds).
 */
public final class AppConfig {
    public static String checkSurvey;
    public static Boolean httpLoggingEnabled = BuildConfig.DEBUG;

    private AppConfig() {
    }
}
