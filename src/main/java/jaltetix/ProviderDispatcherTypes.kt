package jaltetix

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewParent
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import okhttp3.OkHttpClient
import java.lang.ref.Reference

// Types of ProviderDispatcher's cases, written from its lines (the fields it reads, the calls it makes).

/** The ancestors of a view, nearest first (cases 3, 4, 5). */
class ViewParentIterator(private var next: ViewParent?) : Iterator<ViewParent> {
    override fun hasNext() = next != null

    override fun next(): ViewParent {
        val parent = next ?: throw NoSuchElementException()
        next = parent.parent
        return parent
    }
}

/** A layout that hosts settings content and its scrims (case 5 looks for it among a scrolling view's parents). */
interface DecorParent

/** Knows the scrolling view whose decor layout case 5 looks up. */
class DecorScrollHelper(@JvmField val scrollingView: View)

/** An image load whose bitmap is handed to [onLoaded] on the main thread (case 9). */
class BitmapLoadTask(@JvmField val context: Context, @JvmField val request: Any?, private val onLoaded: (Bitmap) -> Unit) {
    fun deliver(bitmap: Bitmap) = onLoaded(bitmap)
}

/** The active notifications by key, replaced as a whole on each snapshot (case 13); listeners hear of each change. */
object NotificationStore {
    @JvmField val values = LinkedHashMap<String, Any?>()
    private val listeners = ArrayList<Runnable>()

    fun addListener(listener: Runnable) { listeners.add(listener) }

    fun notifyChanged() = listeners.forEach { it.run() }
}

/** A launcher panel; its controller is one per application (case 14). */
interface LauncherPanel {
    val context: Context
}

class PanelController private constructor(val context: Context) {
    object INSTANCE {
        private var controller: PanelController? = null

        fun getInstance(context: Context): Any = controller ?: PanelController(context.applicationContext).also { controller = it }
    }
}

/** The JSON converter a service uses (case 17). */
enum class SerializerType { GSON, MOSHI }

/** How a Retrofit service is built (case 17): base URL, HTTP client, converters. */
abstract class ServiceConfig(val baseUrl: String, val serializer: SerializerType, val addPlainConverter: Boolean) {
    abstract fun clientBuilder(): OkHttpClient.Builder
}

/** A source of screen state (case 18 pairs it with an enabled flag in StateHolder). */
interface StateSource

interface ScreenComponent {
    val dataSource: StateSource
}

/** Holds the context a layout inflater is made from (case 19). */
interface InflaterHost {
    val context: Context
}

/** Keeps its context by a (weak) reference (case 21). */
interface ContextReferenceHolder {
    val contextRef: Reference<*>?
}

/** A settings list page; its adapter is built from [items] once it has a context (case 24). */
open class SettingsListFragment : Fragment() {
    val items = ArrayList<Any?>()
}

class SettingsAdapter(context: Context, items: List<Any?>) :
    ArrayAdapter<Any?>(context, android.R.layout.simple_list_item_1, items)

/** Screens and panels whose view models come from an injected factory (cases 26, 27). */
interface InjectedScreen {
    val viewModelFactory: ViewModelProvider.Factory?
}

interface InjectedPanel {
    val viewModelFactory: ViewModelProvider.Factory?
}
