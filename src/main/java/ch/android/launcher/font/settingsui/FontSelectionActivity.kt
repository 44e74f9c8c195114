package ch.android.launcher.font.settingsui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import ch.android.launcher.font.`FontCache$TTFFont`
import com.android.launcher3.databinding.ActivitySettingsSearchBinding
import jaltetix.FontListAdapter
import jaltetix.FontListScrollListener
import jaltetix.FontPreference
import jaltetix.Option
import java.io.File

/**
 * The font screen: the fonts the user added (TrueType files kept in files/customFonts, added
 * through the system file picker), the system fonts and the Google font families by name. A tap
 * on a family stores its font as the launcher's font (FontPreference). Written from its callers,
 * the font list (FontListAdapter and its holders) and SwitchCallback 3.
 */
class FontSelectionActivity : ComponentActivity() {
    @JvmField
    val fontPreference: Lazy<FontPreference> = lazy { FontPreference(this) }

    private lateinit var adapter: FontListAdapter

    /** The screen's views (the settings-search layout): the font list is listResults. */
    val binding: ActivitySettingsSearchBinding by lazy { ActivitySettingsSearchBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = FontListAdapter(this, this)
        setContentView(binding.root)
        binding.listResults.layoutManager = LinearLayoutManager(this)
        binding.listResults.adapter = adapter
        binding.listResults.addOnScrollListener(FontListScrollListener(this))
    }

    /** The add-font row's file picker (request 0): the picked file is copied to customFonts and listed. */
    @Deprecated("The add-font row starts the picker with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != 0 || resultCode != RESULT_OK || uri == null) return
        val dir = File(filesDir, "customFonts").apply { mkdirs() }
        val name = File(displayName(uri)).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "font.ttf"
        val file = File(dir, name)
        val input = contentResolver.openInputStream(uri) ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        adapter.addFont(`FontCache$TTFFont`(this, file))
    }

    private fun displayName(uri: Uri): String =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "font.ttf"

    companion object {
        const val CLINIT_MARKER = 0
        const val companionMarker = 0

        /** A font the user just added becomes the chosen font. */
        @JvmStatic
        fun onFontAdded(activity: FontSelectionActivity, font: `FontCache$TTFFont`) {
            selectFont(activity, font)
        }

        @JvmStatic
        fun selectFont(activity: FontSelectionActivity, font: Option) {
            activity.fontPreference.value.set(font)
        }
    }
}
