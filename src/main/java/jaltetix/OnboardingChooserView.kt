/*
 * Wraps the inflated chooser layout with its title and two step texts. It also gives a helper that
 * bolds the part of a string after the first colon.
 */
package jaltetix

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.launcher3.R

/**
 * Inflates the "launcher_chooser_layout" and holds its title and step texts.
 *
 * @property context context used to get the layout inflater.
 */
class OnboardingChooserView(private val context: Context) {

    /**
     * Inflated with no parent, so the root's layout parameters from the XML are not applied.
     */
    private val rootView: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.launcher_chooser_layout, null)

    private val titleView = rootView.findViewById<TextView>(R.id.chooser_title)
    private val stepOneView = rootView.findViewById<TextView>(R.id.chooser_step_one_text)
    private val stepTwoView = rootView.findViewById<TextView>(R.id.chooser_step_two_text)

    companion object {
        private var instance: OnboardingChooserView? = null

        // For "Step 1: Tap", the colon is at 6, so " Tap" from index 7 to the end is bolded. With
        // no colon, indexOf returns -1, so the span starts at 0 and the whole string is bold.
        fun boldAfterColon(fullString: String): SpannableStringBuilder {
            val colonIndex = fullString.indexOf(":")
            val spannable = SpannableStringBuilder(fullString)
            spannable.setSpan(StyleSpan(Typeface.BOLD), colonIndex + 1, fullString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }

}
