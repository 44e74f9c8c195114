package jaltetix

import android.content.Context
import android.util.AttributeSet
import com.android.launcher3.R

/** Builds the controller named by the controllerClass attribute of a preference's XML. */
class ControllerHolder(context: Context, attrs: AttributeSet?) {
    val controller: PreferenceItem = context.obtainStyledAttributes(attrs, R.styleable.ControlledPreference).run {
        val className = getString(R.styleable.ControlledPreference_controllerClass)
        recycle()
        PreferenceControllerFactory.create(context, className) ?: object : PreferenceItem(context) {}
    }
}
