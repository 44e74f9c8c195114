package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * [Fragment] that auto-configures network awareness and data binding.
 */
abstract class BaseBindingFragment2<T : ViewBinding> : Fragment() {
    /**
     * The [ViewBinding] for the view.
     */
    var viewBinding: T? = null

    /**
     * Listener registered with [NetworkMonitor] from view creation until the fragment is destroyed.
     */
    val networkListener = NetworkStateListener(this, 1)

    /**
     * Creates the view binding for the view.
     */
    abstract fun getDataBinding(): T

    /**
     * Gets the [ViewBinding] for the view.
     */
    val binding: T
        get() {
            // This is an unchecked cast. It is only meaningful between onCreateView and
            // onDestroyView, while viewBinding is set.
            return viewBinding as T
        }

    open fun onNetworkConnected() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Constructs the view binding for the view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored so that binding returns this instance until the view is destroyed.
        viewBinding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, but removal happens only in onDestroy.
        NetworkMonitor.addListener(networkListener)
    }

    override fun onDestroyView() {
        // Cleared so that the binding does not keep the destroyed view hierarchy reachable.
        viewBinding = null
        super.onDestroyView()
    }

    final override fun onDestroy() {
        NetworkMonitor.removeListener(networkListener)
        super.onDestroy()
    }
}
