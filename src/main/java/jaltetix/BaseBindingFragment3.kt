/*
 * Base fragment that owns a view binding from onCreateView, where the subclass's getDataBinding()
 * result is stored and its root returned, until onDestroyView clears it. onViewCreated registers a
 * FragmentNetworkListener with NetworkMonitor and onDestroy removes it. Both onCreateView and
 * onDestroy are final, so subclasses cannot skip these steps. Helpers cover child fragment
 * replacement, lazy preferences, the onboarding check and opening URLs in a custom tab.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseBindingFragment3<T : ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: T? = null

    /**
     * Throws NullPointerException through !! outside the view lifetime; the JvmName keeps this
     * getter from clashing on the JVM with getBinding().
     */
    @get:JvmName("bindingOrThrow")
    val binding: T
        get() = _binding!!

    /** [binding] under the name Java callers and some Kotlin fragments use. */
    fun getBinding(): T = binding

    abstract fun getDataBinding(): T

    val baseViewModel: BaseViewModel?
        get() = null

    fun isInternetConnected(): Boolean {
        return NetworkMonitor.isConnected.get()
    }

    val loadingLayout: ShimmerFrameLayout?
        get() = null

    fun onSidebarVisibilityChanged(visible: Boolean) {}

    fun addChildFragment(containerId: Int, fragment: Fragment, tag: String = "") {
        // Skipped when the fragment is not added; commitAllowingStateLoss lets the replace go
        // through after state is saved, where commit would throw.
        if (isAdded) {
            childFragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Resolved on first access, so reading defaultPreferences before the fragment is attached
     * throws from requireContext.
     */
    private val defaultPreferencesDelegate = lazy { AppComponents.from(requireContext()).preferences }
    val defaultPreferences: SharedPrefsDataStore get() = defaultPreferencesDelegate.value

    val errorLayout: View?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NetworkMonitor.addListener(networkListener)
    }

    private var networkListener = FragmentNetworkListener(this)


    fun propagateEvent(action: FragmentAction) {
        throw NullPointerException()
    }



    fun fireWelcomeOnBoardingEvent() {
            // Runs OnboardingWelcomeCheck on the default dispatcher within the passed
            // lifecycleScope, which is cancelled when the fragment is destroyed.
            CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.dispatcherDefault, block = {
                OnboardingWelcomeCheck(this@BaseBindingFragment3, null).invoke(this, null)
            })
    }

    open fun onNetworkDisconnected() {}

    open fun onNetworkConnected() {}

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    final override fun onDestroy() {
        NetworkMonitor.removeListener(networkListener)
        super.onDestroy()
    }

     fun openUrlInToCustomTab(url: String) {
        // Returns without opening anything when the fragment has no activity.
        val activity = activity ?: return
        val customTabLauncher = CustomTabLauncher(activity)
        with(customTabLauncher) {
            openUrl(url, defaultToolbarColor())
            unbindConnection()
        }
    }

    companion object {
        const val NONE = 0
    }

    /**
     * Lets callers check before reading binding, which would throw.
     */
    fun isBindingNull() =
        _binding == null
}
