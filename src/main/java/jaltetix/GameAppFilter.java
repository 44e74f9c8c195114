/*
 * Accepts an application only when its ApplicationInfo flags include FLAG_IS_GAME.
 */
package jaltetix;

import android.content.pm.ApplicationInfo;

public final class GameAppFilter extends AppFilter2 {
    @Override
    public final boolean matches(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
    }
}
