package ch.android.launcher.backup

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.android.launcher3.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jaltetix.BackupReader
import jaltetix.ClickHandler3
import jaltetix.ViewLookupProvider

/**
 * Restores the backup file given as the intent data or the "uri" extra. Written from its callers:
 * ViewLookupProvider (its views and backup), ClickHandler3 case 1 (the restore button checks the name
 * and the chosen contents, then runs RestoreBackupTask) and RestoreRunnable (which reopens it with
 * "success" before the process restarts).
 */
class RestoreBackupActivity : AppCompatActivity() {
    @Suppress("UNCHECKED_CAST")
    private fun <T> view(which: Int) = lazy(ViewLookupProvider(this, which) as () -> T)

    @JvmField val nameInput = view<AppCompatEditText?>(0)
    @JvmField val firstContentCheckBox = view<CheckBox?>(5)
    @JvmField val secondContentCheckBox = view<CheckBox?>(6)
    @JvmField val thirdContentCheckBox = view<CheckBox?>(7)
    @JvmField val databaseCheckbox = firstContentCheckBox
    @JvmField val settingsCheckbox = secondContentCheckBox
    @JvmField val wallpaperCheckbox = thirdContentCheckBox
    @JvmField val optionsView = view<View?>(10)
    @JvmField val progressView = view<View?>(12)
    val backupReader by view<BackupReader>(8)
    /** RestoreRunnable reopens this screen with "success" when set. */
    @JvmField var b0 = true
    var inProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)
        if (intent.getBooleanExtra("success", false)) {
            optionsView.value?.visibility = View.GONE
            getFab()?.visibility = View.GONE
            showMessage(0, R.string.backup_restored)
            return
        }
        nameInput.value?.setText(backupReader.uri.lastPathSegment?.removeSuffix(".zip"))
        getFab()?.setOnClickListener(ClickHandler3(this, 1))
    }

    fun getFab() = view<FloatingActionButton?>(11).value

    fun getProgressText() = view<TextView?>(2).value

    fun showMessage(icon: Int, text: Int) {
        progressView.value?.visibility = View.VISIBLE
        view<ProgressBar?>(1).value?.visibility = View.GONE
        view<ImageView?>(3).value?.apply { visibility = View.VISIBLE; if (icon != 0) setImageResource(icon) }
        getProgressText()?.apply { visibility = View.VISIBLE; setText(text) }
    }

    companion object {
        @JvmField val d0 = 0
        @JvmField val classFlags = 0
    }
}
