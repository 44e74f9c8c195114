package jaltetix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.parser.moshi.JsonReader
import com.welrovan.android.shortcuts.ShortcutConfigModel
import java.util.concurrent.Callable
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.name.FqName

// Classes LauncherHelper names that exist nowhere else in the tree, written from LauncherHelper (their
// only caller unless noted): only the members it calls.

/** The process-wide launcher state made once on the main thread (LauncherHelper.getInstanceOnMain). */
class LauncherStateHolder(val context: Context) {
    /** The chosen icon packs in their order (DraggableListFragment saves it). */
    val packOrder = PackOrder(context)

    companion object {
        @JvmField
        var instance: LauncherStateHolder? = null
    }
}

/** Runs LauncherHelper's main-thread creations for a caller on another thread (kind 1: the state holder). */
class GetInstanceOnMainCall(private val context: Context, private val kind: Int) : Callable<Any> {
    override fun call(): Any = LauncherHelper.getInstanceOnMain(context)
}

/** An empty annotation list (LauncherHelper.taskRunner, the default of TypeAnnotationsKt). */
class TaskRunner2 : Annotations {
    override fun isEmpty(): Boolean = true
    override fun iterator(): MutableIterator<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>().iterator()
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null
    override fun hasAnnotation(fqName: FqName): Boolean = false
}

/** Makes shared state (SharedState.sharedFactory). */
interface SharedFactory

object SharedRegistry {
    @JvmField
    val defaultFactory: SharedFactory = object : SharedFactory {}
}

/** A component key split into its scheme and parts (LauncherHelper.parseComponentKey). */
data class ParsedComponent(val scheme: String, val first: String? = null, val second: String? = null)

/** The home-screen shortcuts a theme adds, removes and changes against the stored ones. */
data class ShortcutConfigDiff(
    val added: List<ShortcutConfigModel>,
    val removed: List<ShortcutConfigModel>,
    val changed: List<ShortcutConfigModel>
)

/** An icon theme that can be picked: its label, package ("" for the default) and icon. */
data class ThemeOption(val name: String, val packageName: String, val icon: Drawable?)

object ThemeManager {
    private val THEME_ACTIONS = listOf("org.adw.launcher.THEMES", "com.gau.go.launcherex.theme", "com.novalauncher.THEME")

    /** The installed apps that offer an icon theme, each once. */
    @JvmStatic
    fun installedThemes(context: Context): List<ApplicationInfo> =
        THEME_ACTIONS.flatMap { context.packageManager.queryIntentActivities(Intent(it), PackageManager.GET_META_DATA) }
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
}

object LauncherUtils {
    /** Undoes the escaping of a component-key part. */
    @JvmStatic
    fun unescape(value: String): String = Uri.decode(value)

    /** The icon of the default theme: this app's own. */
    @JvmStatic
    fun defaultThemeIcon(context: Context): Drawable = context.applicationInfo.loadIcon(context.packageManager)
}

object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AppLogger", message)
    }
}

/** Tracks the activity in front, whose context LauncherHelper.requestPermissions prefers. */
class ActivityTracker private constructor(app: Application) {
    class State {
        @Volatile
        var currentContext: Context? = null
    }

    val state = State()

    /** The activity in front, or null when none is. */
    val currentActivity: Context? get() = state.currentContext

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { state.currentContext = activity }
            override fun onActivityPaused(activity: Activity) { if (state.currentContext === activity) state.currentContext = null }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    companion object {
        private var instance: ActivityTracker? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ActivityTracker =
            instance ?: ActivityTracker(context.applicationContext as Application).also { instance = it }
    }
}

/** Gets the outcome of a permission request made through BlankActivity. */
fun interface PermissionResultListener {
    fun onResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}

/** Carries the outcome of BlankActivity's permission request back to the listener, on the given handler. */
class PermissionResultReceiver(
    private val onResult: PermissionResultListener,
    private val requestCode: Int,
    private val permissions: Array<String>,
    handler: Handler
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        onResult.onResult(requestCode, permissions, resultData?.getIntArray("grantResults") ?: IntArray(0))
    }
}

/** The colour modes a colour preference offers. */

/** Gives the resolver a colour preference falls back to. */
class ColorResolverSupplier(private val resolver: ColorResolverRegistry, private val kind: Int) : () -> ColorResolverRegistry {
    override fun invoke(): ColorResolverRegistry = resolver
}

/** A colour preference: its key, its resolver and the default resolver. */
class ColorPreferenceSpec(val key: String, val resolver: ColorResolverRegistry, val defaultResolver: () -> ColorResolverRegistry)

/** An easing with the scale it is applied at. */
class InterpolatorSpec(val easing: Interpolator, val scale: PointF)

object EasingParser {
    /** The easing named by [name]; an unknown name throws IllegalArgumentException. */
    @JvmStatic
    fun parse(name: String): Interpolator = when (name.trim()) {
        "linear" -> LinearInterpolator()
        "accelerate" -> AccelerateInterpolator()
        "decelerate" -> DecelerateInterpolator()
        "accelerate_decelerate" -> AccelerateDecelerateInterpolator()
        "overshoot" -> OvershootInterpolator()
        else -> throw IllegalArgumentException("Unknown easing $name")
    }
}

/** Puts answers in random order (LauncherHelper.shuffleAnswers). */
object TR0 {
    @JvmField
    val a: (MutableList<*>) -> Unit = { it.shuffle() }
}

/** What a settings bottom sheet shows. */
abstract class SheetConfig {
    abstract fun createContentView(context: Context): View
}

/** The body of a settings bottom sheet: the config's content. */
class SheetConfigView(context: Context, config: SheetConfig, val onClose: () -> Unit) : FrameLayout(context) {
    init {
        addView(config.createContentView(context))
    }
}

/** Closes a settings sheet and tells the caller (kind 11). */
class Om0(private val kind: Int, private val onDismiss: () -> Unit, private val sheet: ch.android.launcher.settings.ui.SettingsBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        onDismiss()
    }
}

/** The overlay shown over the system home chooser: a header and two steps. */
class ChooserOverlay(val context: Context) {
    val headerView: TextView = TextView(context)
    val stepOneView: TextView = TextView(context)
    val stepTwoView: TextView = TextView(context)
    val rootView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(0xFF1565C0.toInt())
        setPadding(32, 32, 32, 32)
        listOf(headerView, stepOneView, stepTwoView).forEach { it.setTextColor(0xFFFFFFFF.toInt()); addView(it) }
    }

    companion object {
        @JvmField
        var instance: ChooserOverlay? = null

        /** The step text with its quoted choice ("…") in bold. */
        @JvmStatic
        fun highlightStep(text: String): CharSequence {
            val span = SpannableString(text)
            val start = text.indexOf('"')
            val end = text.indexOf('"', start + 1)
            if (start >= 0 && end > start) span.setSpan(StyleSpan(Typeface.BOLD), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }
    }
}

/** The settings screens (LauncherHelper.getSettingsActivity). */
abstract class SettingsBaseActivity : androidx.appcompat.app.AppCompatActivity()

/** The unknown fields of a lite protobuf message; a() is their serialized size, e whether they may change. */
class qL1 {
    @JvmField
    var e = true
    @JvmField
    val fields = ArrayList<ByteArray>()

    fun a(): Int = fields.sumOf { it.size }
}

/** A lite protobuf message: zzb holds its unknown fields. */
abstract class aK1 {
    @JvmField
    var zzb = qL1()

    /** The message class's generated work of [kind] (3: its message info, WeatherTypeContext.zza). */
    abstract fun d(kind: Int): Any?

    companion object {
        private val defaultInstances = java.util.concurrent.ConcurrentHashMap<Class<*>, aK1>()

        /** Keeps the default instance of a message class (each message class gives its own as it loads). */
        @JvmStatic
        fun g(type: Class<*>, instance: aK1) {
            defaultInstances[type] = instance
        }

        /** The default instance of the message class [type], which is loaded first if it has not given it yet. */
        @JvmStatic
        fun f(type: Class<*>): aK1 = defaultInstances[type]
            ?: Class.forName(type.name, true, type.classLoader).let { defaultInstances[type] }
            ?: throw IllegalStateException("No default instance of " + type.name)
    }
}

/** A JVM type descriptor: array, primitive (null: void) or object. */
sealed class gi0
class di0(@JvmField val i: gi0) : gi0()
class fi0(@JvmField val i: JvmPrimitiveType?) : gi0()
class ei0(@JvmField val i: String) : gi0()

/** Reads a number, or the first number of an array, from animation JSON. */
object Vg0 {
    @JvmStatic
    fun d(reader: JsonReader): Float = when (reader.peek()) {
        JsonReader.Token.NUMBER -> reader.nextDouble().toFloat()
        JsonReader.Token.BEGIN_ARRAY -> {
            reader.beginArray()
            val value = reader.nextDouble().toFloat()
            while (reader.hasNext()) reader.skipValue()
            reader.endArray()
            value
        }
        else -> throw IllegalArgumentException("Unknown value for token of type " + reader.peek())
    }
}

/** What ProviderRegistry gives for a class: the provider registered for it. */
class ProviderInfo(val provider: Any)
