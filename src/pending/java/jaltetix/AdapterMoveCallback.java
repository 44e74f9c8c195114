/*
 * Drag-to-reorder rules for a BaseTabPage list: only DraggableViewHolder rows can be picked up,
 * and they move vertically with swiping off. Each move is refused when the target falls inside the
 * page's leading fixedCount rows; otherwise the item moves in the page's items list, the adapter
 * is notified and the page's dirty flag is set.
 */
package jaltetix;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A callback that handles drag-and-drop reordering of the items in [BaseTabPage].
 */
public final class AdapterMoveCallback extends ItemTouchHelper.Callback {
    public final BaseTabPage adapter;
    public AdapterMoveCallback(BaseTabPage adapter) {
        super();
        this.adapter = adapter;
    }
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (!(viewHolder instanceof DraggableViewHolder)) {
            // Returning 0 disables both drag and swipe for this row.
            return 0;
        }
        // Drag up and down, no swipe.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        // Rows before fixedCount are pinned: with fixedCount 2, a drop at position 1 is refused
        // while position 2 or later is allowed.
        boolean canMove = toPosition >= this.adapter.fixedCount;
        BaseTabPage baseTabPage = this.adapter;
        // A same-position move returns true without touching the list; a refused target returns
        // false.
        if (toPosition == fromPosition || !canMove) {
            return canMove;
        }
        ArrayList arrayList = baseTabPage.items;
        // Remove then insert shifts the rows in between by one; moving 4 to 2 turns old rows 2 and
        // 3 into 3 and 4, matching notifyItemMoved.
        arrayList.add(toPosition, arrayList.remove(fromPosition));
        baseTabPage.notifyItemMoved(fromPosition, toPosition);
        baseTabPage.dirty = true;
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getMovementFlags never enables swiping, so there is nothing to handle here.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
