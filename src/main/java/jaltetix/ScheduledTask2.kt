package jaltetix

import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Dispatches on type, casting first and second for that branch. Arguments of the wrong class throw
 * ClassCastException when run. Any type not listed does nothing here: the library cases, the
 * JavaScript branch among them, are in the pending remnant.
 */
class ScheduledTask2(private val type: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when(type) {
            14 -> {
                first as Context
                second as BaseAdView
                val request: AdManagerAdRequest = AdManagerAdRequest.Builder().build()

                AdManagerHelper.loadAd(first, second as AdManagerAdView, request)
            }
            15 -> {
                first as MainFragment
                (second as WeatherTab).let {
                    // Jumps without animation; does nothing when binding or viewPager is null.
                    first.binding?.viewPager?.setCurrentItem(it.getPosition(), false)
                }
            }
            22 -> {
                first as Context
                second as Intent
                try {
                    first.startActivity(second)
                } catch (e: Exception) {
                }
            }
        }
    }
}