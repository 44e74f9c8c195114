package jaltetix;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;

/** Profile checks of the app search. */
public final class ExpressionParser {
    /** The first profile whose apps are hidden (quiet mode, e.g. a locked private space), or null. */
    public static UserHandle getExcludedUser(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        for (UserHandle user : userManager.getUserProfiles()) {
            if (userManager.isQuietModeEnabled(user)) return user;
        }
        return null;
    }

    /** The private-space profile of this device (Android 15 on), or null when there is none. */
    public static UserHandle getUserHandle(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return null;
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        for (UserHandle user : context.getSystemService(UserManager.class).getUserProfiles()) {
            LauncherUserInfo info = launcherApps.getLauncherUserInfo(user);
            if (info != null && UserManager.USER_TYPE_PROFILE_PRIVATE.equals(info.getUserType())) return user;
        }
        return null;
    }

    /** Locks the private space (quiet mode) unless [unlocked]; its header's lock button passes false. */
    public static void setPrivateSpaceLocked(Context context, boolean unlocked) {
        UserHandle user = getUserHandle(context);
        if (user != null) context.getSystemService(UserManager.class).requestQuietModeEnabled(!unlocked, user);
    }
}
