/*
 * Extends the platform edge effect so that overscroll also moves the RecyclerView's visible
 * children. A pull cancels each child's rotation and translation animations and shifts the child
 * vertically by a share of the list width. An absorb starts the translation animations with a
 * scaled velocity, and a release starts both animations again. Every child's holder is cast to
 * BaseViewHolder.
 */
package jaltetix

import android.content.Context
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

public class RecyclerEdgeEffect(
    public val edgeEffectFactory: BaseEdgeEffectFactory,
    public val direction: Int,
    public val recyclerView: RecyclerView,
    context: Context
) : EdgeEffect(context) {

    public override fun onPull(deltaDistance: Float) {
        super.onPull(deltaDistance)
        stretchChildren(deltaDistance)
    }

    public override fun onPull(deltaDistance: Float, displacement: Float) {
        super.onPull(deltaDistance, displacement)
        stretchChildren(deltaDistance)
    }

    public fun stretchChildren(deltaDistance: Float) {
        val sign = if (direction == 3) -1 else 1
        // For a width of 1000, a delta of 0.1 and any direction other than 3, this gives 1000 × 1
        // × 0.1 × 0.2 = 20. When the direction is 3, it gives -20.
        val willBeConsumed = recyclerView.width * sign * deltaDistance * 0.2f
        val childCount = recyclerView.getChildCount()
        for (index in 0 until childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as BaseViewHolder
            // Cancelling first lets repeated pulls add up from the current offset instead of
            // competing with a running animation.
            holder.rotation.cancel()
            holder.translationY.cancel()
            holder.itemView.rotation += 0.0f
            holder.itemView.translationY += willBeConsumed
        }
    }

    public override fun onAbsorb(velocity: Int) {
        super.onAbsorb(velocity)
        val sign = if (direction == 3) -1 else 1
        // A velocity of 1000 becomes 300, or -300 when the direction is 3.
        val animationVelocity = velocity * sign * 0.3f
        val childCount = recyclerView.getChildCount()
        for (index in 0 until childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as BaseViewHolder
            holder.translationY.setStartVelocity(animationVelocity).start()
        }
    }

    public override fun onRelease() {
        super.onRelease()
        val childCount = recyclerView.getChildCount()
        for (index in 0 until childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as BaseViewHolder
            holder.rotation.start()
            holder.translationY.start()
        }
    }
}
