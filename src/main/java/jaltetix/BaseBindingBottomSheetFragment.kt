package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Common functionality for all bottomsheet fragments extending from [BottomSheetDialogFragment]
 * [T] is the corresponding binding class of any layout which extends from [ViewBinding]
 */
abstract class BaseBindingBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    var binding: ViewBinding? = null

    /**
     * write logic to get your views using viewBinding
     */
    abstract fun getDataBinding() : ViewBinding

    /**
     * getDataBinding runs on every view creation, and its root becomes the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getDataBinding()
        return binding!!.root
    }

    /**
     * Final so the binding is always dropped with the view. binding stays null from here until the
     * next onCreateView.
     */
    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
