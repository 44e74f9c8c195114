package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Fragment base written from its callers (`AlertListFragment`): holds the binding from onCreateView to onDestroyView. */
abstract class BindingFragment<T : ViewBinding> : Fragment() {
    private var _binding: T? = null

    val binding: T
        get() = _binding!!

    abstract fun inflateBinding(): T

    open fun isToolbarHidden(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
