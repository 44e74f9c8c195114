package jaltetix

import android.content.Context
import android.net.Uri

/** A backup file (a zip of the launcher database, settings and wallpaper), written from RestoreBackupTask. */
class BackupArchive(@JvmField val context: Context, @JvmField val uri: Uri)
