/*
 * A frame layout that wraps the search bar widget. It tints the bar's background from
 * color-resolver events, opens the launcher's search on a tap, and starts the system voice
 * recognizer from the mic icon. It listens for the hotseat and all-apps QSB color resolvers only
 * between onAttachedToWindow and onDetachedFromWindow. Child views are looked up by id, and each
 * lookup tolerates a missing view. A BlurQsbLayout added in code is switched to widget mode and
 * given the launcher's scrim view.
 */
package ch.android.launcher.globalsearch

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import ch.android.launcher.allapps.BlurQsbLayout
import ch.android.launcher.views.BlurScrimView

import com.android.launcher3.R

import jaltetix.ColorChangeEvent
import jaltetix.ColorChangeListener
import jaltetix.ColorResolverRegistry
import jaltetix.ViewUtils2

class SearchWidget : FrameLayout, ColorChangeListener {


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only this one-argument overload is overridden, so children added through other addView
     * overloads skip this setup. The scrim is null when no launcher is found for this context.
     */
    override fun addView(v: View?) {
        super.addView(v)

        if (v is BlurQsbLayout) {
            v.setWidgetMode(true)
            v.setScrimView(ViewUtils2.getLauncherOrNull(context)?.findViewById<BlurScrimView>(R.id.scrim_view))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ColorResolverRegistry.getInstance(context).addListener(this, "pref_hotseatQsbColorResolver", "pref_allappsQsbColorResolver")
    }

    /**
     * The bar is looked up again on every event, and nothing happens if the bar or its background
     * is absent. Only the background is tinted, not the icons or the hint text.
     */
    override fun onColorChange(event: ColorChangeEvent) {
        val bar = findViewById<ConstraintLayout>(R.id.search_container_widget)
        bar?.let {
            it.background?.let { background ->
                val wrappedBackground = DrawableCompat.wrap(background)
                DrawableCompat.setTint(wrappedBackground, event.color)
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ColorResolverRegistry.getInstance(context)
            .removeListener(this, "pref_hotseatQsbColorResolver", "pref_allappsQsbColorResolver")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val bar = findViewById<ConstraintLayout>(R.id.search_container_widget)
        bar?.setOnClickListener {
            // Does nothing when the context does not lead to a launcher.
            ViewUtils2.getLauncherOrNull(context)?.onSearchRequested()
        }


        val micIcon = findViewById<ImageView?>(R.id.mic_icon)
        val searchIcon = findViewById<ImageView?>(R.id.search_icon)
        val searchText = findViewById<TextView?>(R.id.search_tv)

        // The hint color and both icons are fixed to their dark variants here and are not touched
        // by color events.
        searchText?.setTextColor(resources.getColor(R.color.widget_gsb_hint_text_dark))
        micIcon?.setImageDrawable(AppCompatResources.getDrawable(
            context, R.drawable.ic_mic_dark_theme))
        searchIcon?.setImageDrawable(AppCompatResources.getDrawable(
            context, R.drawable.ic_search_trans_black))

        micIcon?.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_VOICE_SEARCH_HANDS_FREE)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (changed) {
            // Hide the hint text when the widget is too narrow
            val searchText = findViewById<TextView?>(R.id.search_tv)
            searchText?.let { search_text ->
                if (right - left < 600) {
                    search_text.text =""
                }
                else{
                    search_text.setText(R.string.search)
                }
            }
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    companion object{
        const val colorMode = 0
    }
}
