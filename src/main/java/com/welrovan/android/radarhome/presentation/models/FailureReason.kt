/*
 * Pairs a failure Reason with a show flag; message texts default to one space.
 */
package com.welrovan.android.radarhome.presentation.models

data class FailureReason(
    val reason: Reason,
    val show: Boolean,
    val message: String = " ",
    val description: String = " ",
)
