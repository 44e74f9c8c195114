/*
 * Supplies a base bottom sheet fragment whose sheet always opens fully expanded, with content
 * built from a data binding that subclasses provide. The binding is created in onCreateView and
 * unbound and released in onDestroy, so binding is only valid between those two calls.
 */
package jaltetix

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.android.launcher3.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Subclasses supply the binding via createBinding(). It is held untyped and read back typed through
 * binding (getBinding() from Java).
 */
abstract class BaseBindingBottomSheetFragment2<D : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Null before onCreateView and after onDestroy.
     */
    private var _binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: D
        get() = _binding as D

    abstract fun createBinding(): D

    /**
     * Final, so every subclass shares the same sheet style as the dialog built below.
     */
    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(null)
        // With collapsing skipped and the state forced to expanded, the sheet opens at full height
        // instead of resting at peek height.
        dialog.behavior.setSkipCollapsed(true)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view replaces the earlier binding.
        _binding = createBinding()
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding before nulling detaches the binding from its views and observers.
        if (_binding != null) {
            _binding!!.unbind()
        }
        _binding = null
    }
}
