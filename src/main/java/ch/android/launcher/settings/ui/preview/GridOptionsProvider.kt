/*
 * A content provider that lets system-app callers list grid options, fetch a PNG preview of a grid
 * and change the grid stored in GridPrefs. query builds an in-memory cursor from four square grids
 * plus the active grid. openFile and update both decode a "rows,columns,hotseatColumns" text
 * through parseGridSpec. openFile renders that grid and streams it through a pipe, while update
 * writes it to GridPrefs. openFile, query and update each first check that the caller is a system
 * app.
 */
package ch.android.launcher.settings.ui.preview

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import java.io.FileNotFoundException
import jaltetix.CustomGridOption
import jaltetix.GridPrefs

/**
 * Exposes the available grid options to system callers and lets them pick the default grid.
 * Grid previews are rendered as PNG images through openFile.
 */
class GridOptionsProvider : ContentProvider() {

    companion object {
        /** Range of grid sizes: 3..20 inclusive */
        @JvmField
        val gridRange = (3..20)

        /**
         * Orders by rows, then by columns, so a 4x6 grid comes before a 5x3 grid.
         */
        @JvmField
        val gridComparator: Comparator<CustomGridOption> =
            compareBy<CustomGridOption>({ it.rows }, { it.columns })

        /**
         * Parses a grid spec of the form "rows,columns,hotseatColumns".
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun parseGridSpec(spec: String): CustomGridOption {
            // Any failure, such as fewer than three parts or a part that is not an integer,
            // becomes FileNotFoundException, and parts after the third are ignored; "4,5,5" gives
            // rows 4, columns 5 and hotseat 5, while "4,5" fails on the missing index.
            val rows: Int
            val columns: Int
            val hotseatColumns: Int
            try {
                val gridSpec = spec.split(",")
                rows = gridSpec[0].toInt()
                columns = gridSpec[1].toInt()
                hotseatColumns = gridSpec[2].toInt()
            } catch (e: Exception) {
                throw FileNotFoundException("Invalid preview url")
            }
            return CustomGridOption(rows, columns, hotseatColumns)
        }
    }

    private fun enforceSystemCaller() {
        // require throws IllegalArgumentException when the calling package is not a system app, so
        // the caller gets an exception rather than an empty result.
        require(Utilities.isSystemApp(context!!.packageManager, callingPackage))
    }

    override fun delete(uri: Uri, s: String?, strings: Array<String>?) = 0

    override fun getType(uri: Uri): String {
        val segments = uri.pathSegments
        // Only a first segment of "preview" selects the PNG type; any other path, including one
        // with no segments, gets the list type.
        return if (segments.isNotEmpty() && "preview" == segments[0]) {
            "image/png"
        } else {
            "vnd.android.cursor.dir/launcher_grid"
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun onCreate(): Boolean = true

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        enforceSystemCaller()
        // Url format: content://authority/preview/rows,columns,hotseatColumns
        val segments = uri.pathSegments
        // A valid path such as /preview/4,4,4 splits into the segments "preview" and "4,4,4".
        if (segments.size < 2 || "preview" != segments[0]) {
            throw FileNotFoundException("Invalid preview url")
        }
        val gridSpec = segments[1]
        if (TextUtils.isEmpty(gridSpec)) {
            throw FileNotFoundException("Invalid preview url")
        }
        val option = parseGridSpec(gridSpec)
        return try {
            openPipeHelper(
                uri,
                "image/png",
                null,
                GridPrefs.getInstance(context!!).renderPreview(option),
                com.android.launcher3.graphics.GridOptionsProvider.BITMAP_WRITER,
            )
        } catch (e: Exception) {
            // Rendering or pipe errors are rethrown as FileNotFoundException, the only checked
            // exception this method declares.
            throw FileNotFoundException(e.message)
        }
    }

    override fun query(
        uri: Uri,
        strings: Array<String>?,
        s: String?,
        strings1: Array<String>?,
        s1: String?,
    ): Cursor? {
        enforceSystemCaller()
        // Only the /list_options path is answered; other paths yield null instead of an empty
        // cursor.
        if ("/list_options" != uri.path) return null

        val columns = arrayOf("name", "rows", "cols", "preview_count", "is_default")
        val cursor = MatrixCursor(columns)

        val idp = InvariantDeviceProfile.INSTANCE[context]
        val idpGrid = LauncherAppState.getIDP(context)
        val idpCustomOption = CustomGridOption(
            idpGrid.numRows,
            idpGrid.numColumns,
            idpGrid.numHotseatIcons
        )
        // Square grids offered to the picker, plus the currently active grid
        val allOptions = (3..6).map { size ->
            CustomGridOption(size, size, size)
        }
        // Merges the square grids with the active grid and sorts them by rows, then by columns,
        // using gridComparator.
        val orderedAndSortedOptions = (allOptions.toSet() + idpCustomOption).sortedWith(gridComparator)
        orderedAndSortedOptions.forEach { option ->
            cursor.newRow()
                .add("name", option.description)
                .add("rows", option.rows)
                .add("cols", option.columns)
                .add("preview_count", 1)
                .add(
                    "is_default",
                    idp.numColumns == option.columns && idp.numRows == option.rows,
                )
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, s: String?, strings: Array<String>?): Int {
        enforceSystemCaller()
        if ("/default_grid" != uri.path) return 0
        val option: CustomGridOption = try {
            // Null values, a missing name or a malformed spec all end in the catch, so the method
            // returns 0 and no preference changes.
            parseGridSpec(values!!.getAsString("name"))
        } catch (e: Exception) {
            return 0
        }
        val prefs = GridPrefs.getInstance(context!!)
        // Each preference is written only when its value differs.
        if (prefs.numRows != option.rows) {
            prefs.numRows = option.rows
        }
        if (prefs.numColumns != option.columns) {
            prefs.numColumns = option.columns
        }
        if (prefs.numHotseatColumns != option.hotseatColumns) {
            prefs.numHotseatColumns = option.hotseatColumns
        }
        // Reports one updated row even when all three values were already equal.
        return 1
    }
}
