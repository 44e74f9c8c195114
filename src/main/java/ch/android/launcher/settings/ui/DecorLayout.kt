package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import jaltetix.DecorParent

/** The settings decor: the content frame between a back and a front scrim (ProviderDispatcher cases 3-5 find it from a child). */
class DecorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DecorParent {

    class ContentFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs)

    class BackScrimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

    class FrontScrimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
}
