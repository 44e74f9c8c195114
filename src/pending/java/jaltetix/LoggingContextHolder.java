package jaltetix;

import android.content.Context;

public final class LoggingContextHolder {
    /**
     * TAG comes from LauncherSmartspaceRegistry, not this class, so logs appear under that name.
     */
    public static final String TAG = LauncherSmartspaceRegistry.class.getSimpleName();
    public final Context context;

    public LoggingContextHolder(Context context) {
        RuntimeHelpers.requireNotNullParam(context, "context");
        this.context = context;
    }
}
