package ch.android.launcher.backup

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.android.launcher3.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jaltetix.ClickHandler3
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes a backup file that RestoreBackupTask reads: launcher.db, the settings file and
 * wallpaper.png in one zip (written from its caller, ClickHandler3 case 0). The file's uri is the
 * result.
 */
class NewBackupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(ClickHandler3(this, 0))
    }

    fun onBackupClick() {
        val name = findViewById<AppCompatEditText>(R.id.name).text?.toString().orEmpty().ifEmpty { "backup" }
        val file = File(File(filesDir, "backups").apply { mkdirs() }, "$name.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            val prefs = File(cacheDir.parent, "shared_prefs/${packageName}_preferences.xml")
            if (checked(R.id.content_homescreen)) add(zip, getDatabasePath("launcher.db"))
            if (checked(R.id.content_settings)) add(zip, prefs)
            if (checked(R.id.content_wallpaper)) {
                (WallpaperManager.getInstance(this).drawable as? BitmapDrawable)?.bitmap?.let {
                    zip.putNextEntry(ZipEntry("wallpaper.png"))
                    it.compress(Bitmap.CompressFormat.PNG, 100, zip)
                }
            }
        }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }

    private fun checked(id: Int) = findViewById<CheckBox>(id).isChecked

    private fun add(zip: ZipOutputStream, file: File) {
        if (!file.exists()) return
        zip.putNextEntry(ZipEntry(file.name))
        file.inputStream().use { it.copyTo(zip) }
    }
}
