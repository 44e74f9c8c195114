package com.android.launcher3.allapps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.android.model.PopularWord

/**
 * The app drawer's grid. Declared nowhere: written from its one caller (DispatchFunction2 kind 12, a
 * row's popular-word click), with only what it calls: the row that shows the popular search words.
 */
class AllAppsGridAdapter {
    /** A grid row; a popular-word row hands a clicked word on. */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onWordClicked(word: PopularWord)
    }

    companion object {
        @JvmStatic
        fun onPopularWordClicked(holder: ViewHolder, word: PopularWord): Any {
            holder.onWordClicked(word)
            return Unit
        }
    }
}
