/*
 * Keeps an item binding next to its root view, so a RecyclerView adapter can reach that item's
 * views on every bind.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final WidgetListItemBinding binding;

    public BindingViewHolder(WidgetListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
