package jaltetix;

import android.content.pm.ApplicationInfo;

public final class GameAppFilter extends AppFilter2 {
    @Override
    public final boolean matches(ApplicationInfo info) {
        // Bit 0x2000000 is ApplicationInfo.FLAG_IS_GAME.
        return (info.flags & 33554432) != 0;
    }
}
