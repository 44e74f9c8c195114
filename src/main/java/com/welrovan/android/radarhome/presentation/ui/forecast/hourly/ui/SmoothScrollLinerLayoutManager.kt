/*
 * Lays out items vertically in normal order, like a plain LinearLayoutManager, and creates an
 * OffsetSmoothScroller from the same context when constructed.
 */
package com.welrovan.android.radarhome.presentation.ui.forecast.hourly.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import jaltetix.OffsetSmoothScroller

class SmoothScrollLinerLayoutManager(
    context: Context,
) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    private val smoothScroller: OffsetSmoothScroller = OffsetSmoothScroller(context)
}
