package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.android.launcher3.R
import jaltetix.DecorParent

/** The settings decor: the content frame between a back and a front scrim (ProviderDispatcher cases 3-5 find it from a child). */
class DecorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DecorParent {

    /**
     * The decor of a themed settings screen's [window] (ThemedBaseActivity, ProviderLambda case 1): the
     * toolbar (R.id.toolbar, its action bar) over the content frame (android.R.id.content) that the
     * screen's layout goes into.
     */
    constructor(context: Context, window: Window) : this(context) {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(Toolbar(context).apply { id = R.id.toolbar }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(ContentFrameLayout(context).apply { id = android.R.id.content }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    class ContentFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs)

    class BackScrimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

    class FrontScrimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
}
