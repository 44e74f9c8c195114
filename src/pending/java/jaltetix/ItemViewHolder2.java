package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemBindingBase2 binding;

    /**
     * The binding's root view becomes itemView. The binding is kept so its views are reachable
     * directly.
     */
    public ItemViewHolder2(ItemBindingBase2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
