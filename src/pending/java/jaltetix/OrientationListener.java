/*
 * A configuration listener that reports screen orientation changes to a NowPlayingInfo's callback,
 * once for each actual change.
 */
package jaltetix;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.Objects;

public final class OrientationListener implements ComponentCallbacks {
    public final NowPlayingInfo holder;

    public OrientationListener(NowPlayingInfo nowPlayingInfo) {
        this.holder = nowPlayingInfo;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        NowPlayingInfo nowPlayingInfo = this.holder;
        nowPlayingInfo.getClass();
        int i = newConfig.orientation;
        // Only orientation 2, which is landscape in Configuration, maps to LANDSCAPE; portrait,
        // undefined and any other value map to PORTRAIT.
        ScreenOrientation screenOrientation = i == 2 ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT;
        // Configuration changes that keep the orientation, such as a locale or theme change, are
        // dropped here.
        if (screenOrientation == ((ScreenOrientation) nowPlayingInfo.currentOrientation)) {
            return;
        }
        Logger5 logger5 = (Logger5) nowPlayingInfo.logger;
        Objects.toString(screenOrientation);
        logger5.getClass();
        ((OrientationCallback) nowPlayingInfo.callback).onOrientationChanged(screenOrientation);
        // The stored orientation is updated after the callback runs, so if the callback throws,
        // the same change is reported again next time.
        nowPlayingInfo.currentOrientation = screenOrientation;
    }

    @Override
    public final void onLowMemory() {
    }
}
