/*
 * Base activity that builds its content from a subclass-supplied view binding and listens for
 * network changes. The binding exists only between onCreate and onDestroy. The network listener is
 * registered in every onResume and removed in onDestroy. Helpers run fragment transactions, route
 * window insets to ViewInsetsPadder, and switch system-bar icons to match the current dark mode.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R
import com.facebook.shimmer.ShimmerFrameLayout

abstract class BaseViewBindingActivity : AppCompatActivity() {
    /**
     * Null before onCreate and after onDestroy; binding and isBindingNull both read it.
     */
    private var _binding: ViewBinding? = null

    private var networkListener = NetworkStateListener3(this);

    /**
     * Called once, in onCreate, and its root becomes the content view, so it must return a fresh
     * binding.
     */
    abstract fun getDataBinding(): ViewBinding

    fun getLoadingLayout(): ShimmerFrameLayout? {
        return null
    }

    fun getErrorLayout(): View? {
        return null
    }

    private val viewModel: BaseViewModel?
        get() = null

    /**
     * Throws NullPointerException outside the onCreate–onDestroy window; check isBindingNull first
     * when that is possible.
     */
    val binding: ViewBinding
        get() = _binding!!

    val isBindingNull: Boolean
        get() = _binding == null

    /**
     * Read from NetworkMonitor on each access, not cached here.
     */
    val isInternetConnected: Boolean
        get() = NetworkMonitor.isConnected.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getDataBinding()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        _binding = null
        NetworkMonitor.removeListener(networkListener)
        super.onDestroy()
    }

    fun addFragment(
        fragment: Fragment,
        containerId: Int,
        tag: String,
        replace: Boolean = true,
        addToBackStack: Boolean = false,
        bundle: Bundle? = null,
        enterAnim: Int = 0,
        exitAnim: Int = 0
    ) {

        // A null bundle leaves any arguments the fragment already has untouched.
        if (bundle != null)
            fragment.arguments = bundle

        // Slots are enter, exit, popEnter, popExit, so the outgoing fragment and the one revealed
        // on back both use R.anim.stay. A 0 means no animation for that slot.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(enterAnim, R.anim.stay, R.anim.stay, exitAnim)

        when (replace) {
            true -> {
                transaction.replace(containerId, fragment, tag)
                if (addToBackStack) {
                    transaction.addToBackStack(tag)
                }
            }

            else -> {
                // On this path the addToBackStack flag is ignored and a back-stack entry named tag
                // is always recorded.
                transaction.add(containerId, fragment)
                transaction.addToBackStack(tag)
            }
        }
        // commit is asynchronous and throws IllegalStateException if called after the activity
        // state is saved.
        transaction.commit()
    }

    /**
     * Lets [ViewInsetsPadder] handle the window insets applied to [view].
     */
    fun fitWindowsInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view, ViewInsetsPadder(view))
    }

    fun setSystemBarsDarkMode()
    {
        // Dark mode gives false, meaning light icons on dark bars; light mode gives dark icons.
        if (BrowserUtils.isDarkMode(this))
            setSystemBarsAppearance(false)
        else
            setSystemBarsAppearance(true)
    }

    fun setSystemBarsAppearance(isLight: Boolean) {
        // With no window there is nothing to style, so it returns unchanged.
        val window = window ?: return
        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                isAppearanceLightStatusBars = isLight
                isAppearanceLightNavigationBars = isLight
            }
    }

    fun onNetworkConnected() {

    }

    fun onNetworkDisconnected() {

    }

    /**
     * Final, so subclasses cannot change this registration; it runs on every resume.
     */
    final override fun onResume() {
        super.onResume()
        // Register for network state callbacks
        NetworkMonitor.addListener(networkListener)
    }

    companion object {
        const val DEFAULT_FRAGMENT_ID = 0
    }

}
