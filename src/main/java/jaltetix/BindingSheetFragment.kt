/*
 * Hosts a subclass-supplied view binding in a bottom sheet dialog and holds it only between
 * onCreateView and onDestroyView; both are final, so subclasses cannot bypass that lifecycle.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet fragment whose content is the root of the binding returned by [dataBinding].
 */
abstract class BindingSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {
    private var binding: T? = null
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = dataBinding
        return binding?.root!!
    }

    final override fun onDestroyView() {
        // Cleared before super so the fragment no longer references the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    abstract val dataBinding: T
}
