package ch.android.launcher.search.variant

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Root and only view of item_search_block_flavour. */
class SearchBlockFlavourView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
