package jaltetix

import android.content.Intent
import android.graphics.drawable.Drawable
import com.android.launcher3.R

/** The base of the gesture handlers under its other name. */
typealias BaseGestureHandler = GestureHandler

/** The search-provider holder under its other name. */
typealias SearchProviderManager = SearchProviderResolver

/** A gesture handler's icon (kind 16: voice search's microphone). */
class IconFactory(private val handler: GestureHandler, private val kind: Int) : () -> Drawable {
    override fun invoke(): Drawable = handler.context.getDrawable(R.drawable.ic_mic_color)!!
}

/** Starts the voice-search intent a search provider hands over, from the gesture handler's context. */
class VoiceSearchCallback(private val handler: GestureHandler, private val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) = handler.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
