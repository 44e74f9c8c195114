/*
 * Inflates R.layout.preview_icon as an ImageView, subscribes a ViewAction on it to WeatherSdk for
 * the view's context, and gives it a ClickHandler3 click listener.
 */
package jaltetix

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.android.launcher3.R

class PreviewIconItem(context: Context, attrs: AttributeSet) : StyledKeyView(context, attrs) {
    override fun createView(): View {
        val iconView = View.inflate(hostContext, R.layout.preview_icon, null) as ImageView
        val sharedInstance = LazySupplier.instance
        val context1 = iconView.getContext()
        WeatherSdk.get(context1).subscribe(ViewAction(iconView, 7))
        iconView.setOnClickListener(ClickHandler3(iconView, 13))
        return iconView
    }
}
