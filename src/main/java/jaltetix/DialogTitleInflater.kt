/*
 * Serves as a LayoutInflater factory that catches a single framework class name and returns every
 * other name to the activity's own view creation.
 */
package jaltetix

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

/**
 * Creates `com.android.internal.widget.DialogTitle` reflectively and applies a text style to it;
 * every other view is inflated by the [activity].
 */
class DialogTitleInflater(val activity: Activity) : LayoutInflater.Factory2 {
    override fun onCreateView(
        view: View?,
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        if (name == "com.android.internal.widget.DialogTitle") {
            // The class is found by name at runtime, using the (Context, AttributeSet) constructor
            // that layout inflation itself calls.
            val cons = Class.forName(name)
                .getConstructor(Context::class.java, AttributeSet::class.java)
            val textView = cons.newInstance(context, attrs) as TextView
            ViewUtils2.applyTextStyle(textView, 4)
            return textView
        }
        return activity.onCreateView(view, name, context, attrs)
    }

    /**
     * The three-argument form passes a null parent, so both factory entry points share one path.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = onCreateView(null, name, context, attrs)
}
