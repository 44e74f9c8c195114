package jaltetix

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

abstract class CoreUtils {
    companion object {
        /**
         * Any exception, including one from info.add, is logged and swallowed. Keys added before
         * the failure stay in info.
         */
        fun addDeviceInfoToEvent(
            context: Context,
            info: ComponentInfo,
        ) {
            try {
                val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val width: Int
                val height: Int
                val density: Float
                val densityDpi: Int
                // API 30 and above read the current window bounds. Older releases use the real
                // screen size and the deprecated default display metrics.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    width = manager.currentWindowMetrics.bounds.width()
                    height = manager.currentWindowMetrics.bounds.height()
                    val displayMetrics =
                        context.resources.displayMetrics
                    density = displayMetrics.density
                    densityDpi = displayMetrics.densityDpi
                } else {
                    val screen = SharedHelpers.getRealScreenSize(context)
                    width = screen.width
                    height = screen.height
                    val displayMetrics = DisplayMetrics()
                    manager.defaultDisplay.getMetrics(displayMetrics)
                    density = displayMetrics.density
                    densityDpi = displayMetrics.densityDpi
                }

                val diag = SharedHelpers.getScreenDiagonalInches(context)
                // Falls back to the manufacturer when the brand is null or empty.
                var brand = Build.BRAND
                if (TextUtils.isEmpty(brand)) {
                    brand = Build.MANUFACTURER
                }

                info.add(height, "s_height")
                info.add(width, "s_width")
                // For example, width 1080 and height 2340 give "1080x2340".
                info.add((width.toString() + "x") + height, "screensize")
                info.add(densityDpi, "px_density")
                info.add(density, "px_ratio")
                info.add(Build.MODEL, "model")
                info.add(brand, "brand")
                info.add("android", "os")
                info.add(diag, "mobile_ppi")
            } catch (e: Exception) {
                Logger2.log(" exception in addDeviceInfoInEvent")
            }
        }
    }
}
