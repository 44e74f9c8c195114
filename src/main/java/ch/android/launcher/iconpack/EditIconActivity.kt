package ch.android.launcher.iconpack

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.android.launcher3.R
import jaltetix.ClickHandler3

/**
 * Icon editor of one app or folder (extras title, component, user, is_folder). Written from its
 * callers: the reset button (ClickHandler3 case 5) answers RESULT_OK with no icon, which sets the
 * icon back to its default.
 */
class EditIconActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(Button(this).apply { setText(R.string.edit_icon_reset); setOnClickListener(ClickHandler3(this@EditIconActivity, 5)) })
    }

    fun resetIcon(entry: Any?) {
        setResult(RESULT_OK, Intent().putExtra("icon_entry", entry as? String))
        finish()
    }
}
