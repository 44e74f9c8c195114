package jaltetix

import android.view.View
import androidx.activity.ComponentActivity

/**
 * Click hub; only the branch the About screen uses (12: back) stands here. The full hub,
 * src/pending/java/jaltetix/ClickHandler3.java, stays pending.
 */
class ClickHandler3(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (id == 12) (target as ComponentActivity).onBackPressed()
    }
}
