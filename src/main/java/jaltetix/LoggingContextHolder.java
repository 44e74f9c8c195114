/*
 * Holds a non-null Context; TAG is the simple name of LauncherSmartspaceRegistry, not of this
 * class.
 */
package jaltetix;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingContextHolder {
    public static final String TAG = LauncherSmartspaceRegistry.class.getSimpleName();
    public final Context context;

    public LoggingContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
