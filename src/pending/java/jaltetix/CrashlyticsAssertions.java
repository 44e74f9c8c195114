package jaltetix;

import android.util.Log;

public final class CrashlyticsAssertions {
    /**
     * The message is produced only when the condition is false. Level 3 is Log.DEBUG.
     */
    public static void logIfFalse(ConditionProvider condition, MessageProvider messageProvider) {
        if (!((Boolean) condition.invoke()).booleanValue()) {
            messageProvider.invoke();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
    }
}
