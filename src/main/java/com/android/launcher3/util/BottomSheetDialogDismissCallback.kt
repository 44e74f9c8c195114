package com.android.launcher3.util

/** A host told when its bottom sheet closes (written from InAppReviewDialogFragment, its caller). */
interface BottomSheetDialogDismissCallback {
    fun onDialogDismiss()
}
