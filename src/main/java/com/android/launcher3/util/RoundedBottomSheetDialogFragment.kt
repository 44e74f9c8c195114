/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout supplied by the subclass and
 * open already expanded. onCreateDialog builds the sheet with a fixed theme, attaches
 * onShowListener and skips the collapsed state. onCreateView then inflates getSheetLayout() and
 * passes the binding to onFinishInflate before returning the root view.
 */
package com.android.launcher3.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.launcher3.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A [BottomSheetDialogFragment] that inflates a data-bound sheet layout
 * and opens fully expanded.
 */

abstract class RoundedBottomSheetDialogFragment<D : ViewDataBinding> :
    BottomSheetDialogFragment() {

    private lateinit var dataBinding: D
    /**
     * Must be set before the dialog is created, since only onCreateDialog reads it.
     */
    var onShowListener: DialogInterface.OnShowListener? = null

    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setOnShowListener(onShowListener)
        // With the collapsed state skipped, dragging down from expanded hides the sheet instead of
        // stopping at the peek height.
        bottomSheetDialog.behavior.setSkipCollapsed(true);
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    @LayoutRes
    abstract fun getSheetLayout(): Int

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the fragment attaches the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, getSheetLayout(), container, false)
        onFinishInflate(dataBinding)
        return dataBinding.root
    }

    abstract fun onFinishInflate(binding: D)

}
