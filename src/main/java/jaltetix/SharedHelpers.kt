package jaltetix

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

internal abstract class SharedHelpers {
    companion object {
        fun getRealScreenSize(ctx: Context): BackoffPolicy2 {
            val wm = ctx.getSystemService("window") as WindowManager
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(displayMetrics)

            var width = displayMetrics.widthPixels
            var height = displayMetrics.heightPixels

            val displayClass = wm.defaultDisplay
            try {
                val point = Point()
                // If the reflective getRealSize call fails, the getMetrics sizes are kept.
                Display::class.java.getMethod("getRealSize", Point::class.java).invoke(displayClass, point)
                width = point.x
                height = point.y
            } catch (ignored: Exception) {
            }
            return BackoffPolicy2(width, height)
        }

        fun getScreenDiagonalInches(ctx: Context): Double {
            try {
                // API 30 and later read the current window bounds instead of the display size.
                val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                    wm.currentWindowMetrics.bounds.width() to wm.currentWindowMetrics.bounds.height()
                } else {
                    getRealScreenSize(ctx).run { width to height }
                }

                val widthInches = (screenWidth / ctx.resources.displayMetrics.xdpi).toDouble()
                val heightInches = (screenHeight / ctx.resources.displayMetrics.ydpi).toDouble()
                val screenDiagonalPixels =
                    sqrt(Math.pow(screenWidth.toDouble(), 2.0) + Math.pow(screenHeight.toDouble(),
                        2.0))
                val screenDiagonalPPI = sqrt(widthInches.pow(2) + heightInches.pow(2))
                // Rounds to one decimal, for example 5.67 becomes 56.7, then 57, then 5.7.
                val screenDiagonalInch = ((screenDiagonalPixels / screenDiagonalPPI) * 10.0).roundToInt().toDouble() / 10.0

                return screenDiagonalInch
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure yields 0.0, so callers must treat zero as unknown.
                return 0.0
            }
        }
    }
}

/** A screen's real size in pixels, as [SharedHelpers.getRealScreenSize] gives it (written from its callers). */
class BackoffPolicy2(val width: Int, val height: Int)
