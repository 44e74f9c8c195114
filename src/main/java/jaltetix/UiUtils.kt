package jaltetix

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect

/** Keyboard and size helpers of the older search screen. */
object UiUtils {
    @JvmStatic fun hideKeyBoard(view: View) = view.hideKeyboard()

    @JvmStatic fun showKeyBoard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** [dp] in pixels of the device's display. */
    @JvmStatic fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/** Space above and below each row of a list. */
class SpaceItemDecoration(private val spaceTop: Int, private val spaceBottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spaceTop
        outRect.bottom = spaceBottom
    }
}

typealias CoroutineDebouncer = ScopeDebouncer

typealias ChromeCustomTabHelper = CustomTabLauncher

typealias BaseListItem = SearchListItem

/** Voice search of the older search screen. */
object VoiceSearchHelper {
    @JvmStatic
    fun openAdjacentAll(context: android.content.Context, searchSource: String, providerName: String) =
        SpeechSearchLauncher.startSpeechToText(context, searchSource, providerName, searchSource)
}

/** Whether the app shows its dark theme: it follows the system's night mode. */
class ThemePreferences private constructor(private val context: android.content.Context) {
    fun isDarkTheme(): Boolean = BrowserUtils.isDarkTheme(context)

    companion object {
        @JvmStatic fun getInstance(context: android.content.Context) = ThemePreferences(context)
    }
}

/** The app's stored preferences. */
object PreferenceUtils {
    @JvmStatic fun getPrefs(context: android.content.Context) = PreferenceHelper.getInstance(context)
}

/** Feature switches of the search screen (remote config). */
object FeatureConfig {
    @JvmStatic fun isPopularWordsEnabled(): Boolean = RemoteConfig.getBoolean("is_hotwords_enabled")
    @JvmStatic fun getInstance(context: android.content.Context) = this
    /** Whether settings offer the recents (quickstep) integration. */
    val showLawnstep = lazy { RemoteConfig.getBoolean("show_lawnstep") }
}
