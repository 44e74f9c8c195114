package jaltetix;

import android.content.Context;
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
}
