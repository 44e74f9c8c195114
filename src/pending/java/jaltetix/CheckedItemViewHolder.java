package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckedItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CheckedItemAdapter adapter;
    public final CheckedTextView checkedTextView;
    /**
     * Starts false and changes only through clicks on this holder.
     */
    public boolean checked;

    /**
     * The view must be a CheckedTextView, or the cast throws.
     */
    public CheckedItemViewHolder(CheckedItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        CheckedTextView checkedTextView = (CheckedTextView) view;
        ViewUtils2.b(checkedTextView);
        this.checkedTextView = checkedTextView;
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Flips the stored state of the item at the current binding position, updates the local
        // flag and the view, then stores the new state under that item.
        CheckedItemAdapter itemAdapter = this.adapter;
        CheckableItem item = (CheckableItem) itemAdapter.host.items.get(getBindingAdapterPosition());
        Object stored = itemAdapter.host.checkedItems.get(item);
        boolean z = !Boolean.TRUE.equals(stored);
        this.checked = z;
        this.checkedTextView.setChecked(z);
        itemAdapter.host.checkedItems.put(item, this.checked);
    }
}
