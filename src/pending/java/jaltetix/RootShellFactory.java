/*
 * Opens a command shell process, preferring a root shell started with su and falling back to a
 * plain sh. createShell starts the process through Runtime.exec and wraps it in a ShellSession.
 * When ShellCache is enabled, createShell also records the session as the cached shell.
 * getRootShell keeps the su session only if its status is at least 1.
 */
package jaltetix;

import android.text.TextUtils;

import java.io.IOException;

public final class RootShellFactory extends Logger2 {
    public final ShellSession getRootShell() {
        ShellSession shellSessionSu = null;
        try {
            ShellSession shellSessionCreateShell = createShell("su");
            try {
                if (shellSessionCreateShell.status >= 1) {
                    shellSessionSu = shellSessionCreateShell;
                }
            } catch (ShellException e) {
                shellSessionSu = shellSessionCreateShell;
            }
        } catch (ShellException e2) {
        }
        if (shellSessionSu == null) {
            synchronized (ShellLock.class) {
            }
            // The sh fallback has no catch, so a failure here reaches the caller as
            // ShellException.
            shellSessionSu = createShell("sh");
        }
        return shellSessionSu;
    }

    public final ShellSession createShell(String... strArr) {
        try {
            TextUtils.join(" ", strArr);
            ShellSession shellSession = new ShellSession(this, Runtime.getRuntime().exec(strArr));
            synchronized (ShellCache.class) {
                if (ShellCache.enabled) {
                    ShellSession[] shellSessionArr = ShellCache.shells;
                    synchronized (shellSessionArr) {
                        // Each call overwrites slot 0, so only the most recently created shell is
                        // cached. The array's own lock is held inside the class lock.
                        shellSessionArr[0] = shellSession;
                    }
                }
            }
            return shellSession;
        } catch (IOException e) {
            // An IOException from exec is rethrown as ShellException with the original as its
            // cause.
            throw new ShellException("Unable to create a shell!", e);
        }
    }
}
