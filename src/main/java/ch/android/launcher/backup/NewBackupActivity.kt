package ch.android.launcher.backup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.android.launcher3.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jaltetix.BackupTask
import jaltetix.ClickHandler3
import java.io.File

/**
 * The new-backup form (written from its callers: ClickHandler3 case 0 and the first-commit BackupTask, which
 * reads its views and writes the zip to [backupUri]). The backup's uri is the result; RestoreBackupTask reads it.
 */
class NewBackupActivity : AppCompatActivity() {
    @JvmField var backupUri: Uri? = null
    @JvmField val contentView = lazy { findViewById<View?>(R.id.config) }
    @JvmField val startButton = lazy { findViewById<FloatingActionButton?>(R.id.fab) }
    @JvmField val progressView = lazy { findViewById<View?>(R.id.progress) }
    @JvmField val databaseCheckbox = lazy { findViewById<CheckBox?>(R.id.content_homescreen) }
    @JvmField val settingsCheckbox = lazy { findViewById<CheckBox?>(R.id.content_settings) }
    @JvmField val wallpaperCheckbox = lazy { findViewById<CheckBox?>(R.id.content_wallpaper) }
    var inProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(ClickHandler3(this, 0))
    }

    fun getBackupNameField(): AppCompatEditText? = findViewById(R.id.name)

    /** Runs BackupTask into files/backups/<name>.zip; the zip is written before the click returns, as the form did. */
    fun onBackupClick() {
        val name = getBackupNameField()?.text?.toString().orEmpty().ifEmpty { "backup" }
        val file = File(File(filesDir, "backups").apply { mkdirs() }, "$name.zip")
        backupUri = Uri.fromFile(file)
        setResult(RESULT_OK, Intent().setData(backupUri))
        BackupTask(this, this).executeOnExecutor(java.util.concurrent.Executor { it.run() })
    }

    companion object {
        @JvmStatic
        fun setInProgress(activity: NewBackupActivity, inProgress: Boolean) {
            activity.inProgress = inProgress
        }
    }
}
