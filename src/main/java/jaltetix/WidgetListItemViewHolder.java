/*
 * Recycler view holder that keeps a widget list item binding and uses the binding's root as its
 * item view. defaultType is always 0.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

public final class WidgetListItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType;
    public final WidgetListItemBinding binding;

    static {
        defaultType = 0;
    }

    public WidgetListItemViewHolder(WidgetListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
