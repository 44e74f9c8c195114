/*
 * Stores grid overrides in the launcher prefs and applies them through InvariantDeviceProfile's
 * customizer hook. A stored 0, the default, leaves the device's own value in place. It also draws
 * preview bitmaps of grid options and offers alias properties for the grid editors. getInstance
 * keeps one object per application prefs and rebuilds it when those prefs change.
 */
package jaltetix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.Utilities

/** The grid size the user picked (0 = the screen's own), and previews of grid sizes. */
class GridPrefs(context: Context) : InvariantDeviceProfile.GridCustomizer {
    private val prefs = Utilities.getPrefs(context)
    private val density = context.resources.displayMetrics.density

    var numRows: Int
        get() = prefs.getInt("pref_grid_rows", 0)
        set(value) = prefs.edit().putInt("pref_grid_rows", value).apply()
    var numColumns: Int
        get() = prefs.getInt("pref_grid_columns", 0)
        set(value) = prefs.edit().putInt("pref_grid_columns", value).apply()
    var numHotseatColumns: Int
        get() = prefs.getInt("pref_grid_hotseat", 0)
        set(value) = prefs.edit().putInt("pref_grid_hotseat", value).apply()

    override fun customizeGrid(grid: InvariantDeviceProfile.GridOverrides) {
        // Only positive values override, so clearing a setting to 0 restores the profile's own
        // count.
        if (numRows > 0) grid.numRows = numRows
        if (numColumns > 0) grid.numColumns = numColumns
        if (numHotseatColumns > 0) grid.numHotseatIcons = numHotseatColumns
    }

    /** A picture of the home screen with the option's grid: a cell per icon and the dock row. */
    fun renderPreview(option: CustomGridOption): Bitmap {
        // Cells are 24dp and gaps 8dp, scaled by density: at density 2 they are 48px and 16px.
        val cell = 24 * density
        val gap = 8 * density
        val width = (option.numColumns * (cell + gap) + gap).toInt()
        // One row more than numRows for the dock, plus an extra gap above it. At density 2 with 5
        // rows and 4 columns: width 4·64+16 = 272, height 6·64+32 = 416.
        val height = ((option.numRows + 1) * (cell + gap) + 2 * gap).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.DKGRAY)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        for (row in 0..option.numRows) {
            val columns = if (row == option.numRows) option.numHotseatColumns else option.numColumns
            // The last row is the dock and is pushed down by one more gap to set it apart.
            val top = gap + row * (cell + gap) + if (row == option.numRows) gap else 0f
            for (col in 0 until columns) {
                // Icons are spread over width minus one gap, so a dock with fewer icons spaces
                // them wider. With 4 columns at width 272, left is 16, 80, 144, 208. When columns
                // is 0 the loop never runs, so nothing is divided by zero.
                val left = gap + col * (width - gap) / columns
                canvas.drawRoundRect(RectF(left, top, left + cell, top + cell), cell / 4, cell / 4, paint)
            }
        }
        return bitmap
    }

    // The names the desktop grid editor (DesktopGridSizeFragment) and DockGridSizePreference use: rows, columns, dock
    // icons, and the workspace padding scales (1 = the screen's own padding).
    var height: Int get() = numRows; set(value) { numRows = value }
    var width: Int get() = numColumns; set(value) { numColumns = value }
    var hotseat: Int get() = numHotseatColumns; set(value) { numHotseatColumns = value }
    /**
     * Another name for the same "pref_grid_hotseat" value as hotseat.
     */
    var numHotseatIcons: Int get() = numHotseatColumns; set(value) { numHotseatColumns = value }
    /**
     * The padding scales default to 1f, meaning the screen's own padding.
     */
    var paddingLeft: Float get() = prefs.getFloat("pref_workspace_padding_left", 1f); set(value) = prefs.edit().putFloat("pref_workspace_padding_left", value).apply()
    var paddingTop: Float get() = prefs.getFloat("pref_workspace_padding_top", 1f); set(value) = prefs.edit().putFloat("pref_workspace_padding_top", value).apply()
    var paddingRight: Float get() = prefs.getFloat("pref_workspace_padding_right", 1f); set(value) = prefs.edit().putFloat("pref_workspace_padding_right", value).apply()
    var paddingBottom: Float get() = prefs.getFloat("pref_workspace_padding_bottom", 1f); set(value) = prefs.edit().putFloat("pref_workspace_padding_bottom", value).apply()

    companion object INSTANCE {
        private var instance: GridPrefs? = null

        @JvmStatic
        fun getInstance(context: Context): GridPrefs {
            val app = context.applicationContext
            // The cached object is reused only while its prefs equal the application's current
            // ones; otherwise a new one is built and replaces it.
            return instance?.takeIf { it.prefs == Utilities.getPrefs(app) } ?: GridPrefs(app).also { instance = it }
        }
    }
}
