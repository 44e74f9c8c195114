package jaltetix

import android.content.Context
import android.net.Uri

/**
 * A backup file (a zip of the launcher database, settings and wallpaper), written from its callers
 * RestoreBackupTask (which reads it) and ViewLookupProvider (which opens it for RestoreBackupActivity).
 */
class BackupReader(@JvmField val context: Context, @JvmField val uri: Uri) {
    companion object {
        /** The entries a backup may hold: metadata, database, the two settings files' endings, wallpaper, screenshot. */
        @JvmField
        val entryNames = arrayOf("lcbkp", "launcher.db", "_preferences.xml", ".prefs.xml", "wallpaper.png", "screenshot.png")

        /** The timestamp format of a backup's metadata (ParsedRecord). */
        @JvmField
        val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
    }
}
