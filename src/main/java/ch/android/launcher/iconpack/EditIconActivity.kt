package ch.android.launcher.iconpack

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.launcher3.R
import jaltetix.ClickHandler3
import jaltetix.WeatherIconBase

/**
 * Icon editor of one app or folder (extras title, component, user, is_folder). Written from its
 * callers: the reset button (ClickHandler3 case 5) answers RESULT_OK with no icon, which sets the
 * icon back to its default; the icons of the chosen packs (IconLoadRunnable) pick one.
 */
class EditIconActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(Button(this).apply { setText(R.string.edit_icon_reset); setOnClickListener(ClickHandler3(this@EditIconActivity, 5)) })
        content.addView(packIcons)
        setContentView(content)
    }

    /** The icons of the icon packs offered for this item (IconLoadRunnable). */
    private val packIcons by lazy { LinearLayout(this) }

    /** Adds one pack icon to the editor; a tap picks it. */
    fun showPackIcon(entry: WeatherIconBase) {
        packIcons.addView(ImageView(this).apply {
            setImageDrawable(entry.getDrawable(resources.displayMetrics.densityDpi))
            setOnClickListener { resetIcon(entry.details.toString()) }
        })
    }

    fun resetIcon(entry: Any?) {
        setResult(RESULT_OK, Intent().putExtra("icon_entry", entry as? String))
        finish()
    }
}
