package jaltetix;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class CrashlyticsAssertions {
    /**
     * The message is produced only when the condition is false.
     */
    public static void logIfFalse(Function0 condition, Function0 messageProvider) {
        if (!((Boolean) condition.invoke()).booleanValue()) {
            messageProvider.invoke();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        }
    }
}
