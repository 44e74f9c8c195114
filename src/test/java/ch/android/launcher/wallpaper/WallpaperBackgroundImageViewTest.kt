/*
 * Checks that WallpaperBackgroundImageView sizes itself to the screen's aspect ratio when only its
 * height is fixed.
 */
package ch.android.launcher.wallpaper

import android.app.WallpaperManager
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi", shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
class WallpaperBackgroundImageViewTest {
    /** Robolectric's own WallpaperManager shadow names an API 36 class the SDK 35 jar lacks. */
    @Implements(WallpaperManager::class)
    class SdkWallpaperManager

    @Test
    fun gridPreviewKeepsScreenProportions() {
        val view = WallpaperBackgroundImageView(RuntimeEnvironment.getApplication(), null)
        // At mdpi one dp is one pixel, so the screen is 400 by 800 px. Fixing the height at 400
        // and leaving the width free gives 400 × 400 / 800 = 200.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
        assertEquals(200, view.measuredWidth)
        assertEquals(400, view.measuredHeight)
    }
}
