package jaltetix

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.speech.RecognizerIntent
import androidx.core.content.ContextCompat
import com.android.launcher3.R

// Written from SearchProviderResolver, their one caller: only what it uses.

/** The connection [ChangeNotifier] is made with (the resolver makes it with no arguments and reads nothing from it). */
class ConnectionListener2

/** A listener of the theme state ([ConnectionListener3]): a change runs [handler]. */
class ChangeNotifier(val connection: ConnectionListener2, val handler: ResolverChangeHandler) {
    fun onChange() = handler.run()
}

/** The resolver's answer to a theme change: the provider is built again, themed anew, and the listeners are told. */
class ResolverChangeHandler(private val resolver: SearchProviderResolver) : Runnable {
    override fun run() {
        resolver.provider = null
        resolver.notifyListeners()
    }
}

/** A view that shows the search provider: told the search settings when the provider changes. */
interface SearchProviderListener {
    fun getContext(): Context
    fun updateFrom(preferences: SharedPreferences)
}

/** A search provider the resolver builds from its class name (a web search, or the app-drawer search). */
abstract class SearchProvider2(protected val context: Context) {
    abstract val name: String

    /** Whether searches may go to this provider (the resolver falls back to the default when not). */
    open val isAvailable: Boolean get() = true

    /** The provider's icon at the start of the search box. */
    open fun getSearchIcon(isChromeSearch: Boolean): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_search_trans_black)

    /** The icon of a plain (not custom-tab) search box. */
    val icon: Drawable? get() = getSearchIcon(false)

    /** True when an app on the device takes speech input. */
    open val supportsVoiceSearch: Boolean
        get() = context.packageManager.resolveActivity(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0) != null

    /** Hands [start] the speech-recognition intent of this provider's voice search. */
    open fun startVoiceSearch(start: (Intent) -> Unit) = start(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
}
