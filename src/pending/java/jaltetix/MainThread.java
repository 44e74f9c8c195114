/*
 * Static holder for a main-looper Handler and a shared HandlerExecutor instance.
 */
package jaltetix;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final HandlerExecutor executor = new HandlerExecutor(3);
}
