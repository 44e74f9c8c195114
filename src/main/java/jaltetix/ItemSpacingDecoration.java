/*
 * Sets horizontal offsets for items laid out in one RecyclerView row. The item at adapter position
 * 0 gets the edge spacing on its left, and the item at position columnCount - 1 gets it on its
 * right. Every other side gets half the item spacing, so two neighbours together form one full
 * gap. Only left and right are written; top and bottom keep whatever the passed Rect already held.
 */
package jaltetix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int columnCount;
    public final SpacingSpec spacing;

    public ItemSpacingDecoration(int columnCount, SpacingSpec spacing) {
        this.columnCount = columnCount;
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State s) {
        kb.C0(rect, "rect");
        kb.C0(view, "view");
        kb.C0(recyclerView, "parent");
        kb.C0(s, "s");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // With itemSpacing 16, each inner side gets 8, and adjacent items end up 16 apart. Integer
        // division drops a remainder: itemSpacing 15 gives 7 per side, 14 in total.
        rect.left = childAdapterPosition == 0 ? this.spacing.edgeSpacing : this.spacing.itemSpacing / 2;
        rect.right = childAdapterPosition == this.columnCount - 1 ? this.spacing.edgeSpacing : this.spacing.itemSpacing / 2;
    }
}
