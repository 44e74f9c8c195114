/*
 * Gesture handler that starts a voice search through the search provider currently chosen in
 * SearchProviderManager. Availability and the trigger both look the provider up at the moment they
 * run, so a change of provider takes effect without a new handler, and the icon is built only on
 * first use.
 */
package ch.android.launcher.gestures.handlers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.Keep

import com.android.launcher3.R

import org.json.JSONObject

import jaltetix.BaseGestureHandler
import jaltetix.GestureController
import jaltetix.IconFactory
import jaltetix.SearchProvider2
import jaltetix.SearchProviderManager
import jaltetix.VoiceSearchCallback

@Keep
class StartVoiceSearchGestureHandler(
    context: Context,
    config: JSONObject
) : BaseGestureHandler(context, config) {

    override val displayName: String = context.getString(R.string.label_voice_search)

    override val icon: Drawable by lazy {
        IconFactory(this, 16).invoke()
    }

    /**
     * Read again on every access, so isAvailable always checks the current provider.
     */
    val searchProvider: SearchProvider2
        get() = SearchProviderManager.getInstance(context).provider()

    override fun isAvailable(): Boolean = searchProvider.supportsVoiceSearch

    override fun onGestureTrigger(controller: GestureController, view: View?) {
        SearchProviderManager.getInstance(context).provider().startVoiceSearch(
            VoiceSearchCallback(
                this, 5
            )
        )
    }
}
