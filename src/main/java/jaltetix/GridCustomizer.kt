package jaltetix

import com.android.launcher3.InvariantDeviceProfile

/** Gives the grid the editor's current rows, columns and dock icons (written from DesktopGridSizeFragment). */
class GridCustomizer(private val view: CustomGridView) : InvariantDeviceProfile.GridCustomizer {
    override fun customizeGrid(grid: InvariantDeviceProfile.GridOverrides) {
        val values = view.currentValues
        grid.numRows = values.height
        grid.numColumns = values.width
        grid.numHotseatIcons = values.numHotseat
    }
}
