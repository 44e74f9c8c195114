package ch.android.launcher.smartspace

import android.app.PendingIntent
import android.view.View

/** The at-a-glance card of the playing media; a tap opens the player (written from ClickHandler3 case 15). */
class NowPlayingProvider {
    @JvmField var playerIntent: PendingIntent? = null

    companion object {
        @JvmStatic
        fun onViewClick(provider: NowPlayingProvider, view: View) {
            try {
                provider.playerIntent?.send()
            } catch (e: PendingIntent.CanceledException) {
            }
        }
    }
}
