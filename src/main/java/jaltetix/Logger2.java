package jaltetix;

import android.util.Log;

/** Debug log of the app search. */
public final class Logger2 {
    public static void log(String message) {
        Log.d("AppSearch", message);
    }

    public static void logError(String tag, String where, String message) {
        Log.e(tag, where + ": " + message);
    }

    /** Error log under a tag with an optional throwable (ErrorReporter's data-store errors). */
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Debug log of a component: its tag, the method and the message. */
    public static void log(String tag, String where, String message) {
        Log.d(tag, where + ": " + message);
    }

    /** Debug log of a component under its tag (WidgetOverlayActivity). */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** Debug log that a component's method ran (WallpapersActivity). */
    public static void logMethod(String tag, String method) {
        Log.d(tag, method);
    }

    /** Whether the character is white space (AppSearchTask strips it from the query and the titles). */
    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
