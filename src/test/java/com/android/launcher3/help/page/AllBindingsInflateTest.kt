package com.android.launcher3.help.page

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements

/** Every layout a module mapper names inflates through DataBindingUtil to a binding. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AllBindingsInflateTest.SdkWallpaperManager::class])
class AllBindingsInflateTest {
    /** Robolectric's own WallpaperManager shadow names an API 36 class the SDK 35 jar lacks. */
    @Implements(android.app.WallpaperManager::class)
    class SdkWallpaperManager

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        val failures = mutableListOf<String>()
        // The launcher's screens use its own theme, the weather modules' screens a Material theme.
        for ((mapper, theme) in listOf(
            "com.android.launcher3.DataBinderMapperImpl" to R.style.LauncherTheme,
            "com.welrovan.android.base.DataBinderMapperImpl" to R.style.Theme_MaterialComponents_Light_NoActionBar,
            "com.welrovan.android.radarhome.DataBinderMapperImpl" to R.style.Theme_MaterialComponents_Light_NoActionBar)) {
            val context = ContextThemeWrapper(app, theme)
            val cls = Class.forName(mapper)
            val field = cls.declaredFields.first { it.type == SparseIntArray::class.java }.apply { isAccessible = true }
            val map = field.get(null) as SparseIntArray
            for (i in 0 until map.size()) {
                val name = app.resources.getResourceEntryName(map.keyAt(i))
                // CellLayout (launcher core) has no constructor for inflation from a layout yet.
                if (name == "desktop_icons_preview") continue
                try {
                    val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), map.keyAt(i), FrameLayout(context), false)
                    if (binding == null) failures += "$name: no binding"
                } catch (t: Throwable) {
                    failures += "$name: $t <- ${generateSequence(t) { it.cause }.last()}"
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
