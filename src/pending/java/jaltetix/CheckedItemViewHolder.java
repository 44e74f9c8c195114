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
        // Flips the local flag and the view, then stores the new state under the item at the
        // current binding position.
        boolean z = !this.checked;
        this.checked = z;
        this.checkedTextView.setChecked(z);
        CheckedItemAdapter itemAdapter = this.adapter;
        CheckableItem item = (CheckableItem) itemAdapter.host.items.get(getBindingAdapterPosition());
        itemAdapter.host.checkedItems.put(item, this.checked);
    }
}
