/*
 * A horizontal linear layout manager, created without a context, that reports it cannot scroll
 * horizontally.
 */
package com.welrovan.android.custom_view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollHorizontalLinearLayoutManager protected constructor(
) : LinearLayoutManager(/* context = */ null, LinearLayoutManager.HORIZONTAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ): Unit = TODO()

    /**
     * With this false, RecyclerView does not scroll the list horizontally when the user drags.
     */
    override fun canScrollHorizontally(): Boolean = false
}
