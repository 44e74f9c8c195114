package jaltetix

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/** Overscroll of the search lists: the rows stretch and spring back ([RecyclerEdgeEffect]). */
class BaseEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        RecyclerEdgeEffect(this, direction, view, view.context)
}

typealias EdgeEffectFactory = BaseEdgeEffectFactory
