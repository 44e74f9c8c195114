/*
 * A RecyclerView holder that keeps any view binding and uses the binding's root as the item view.
 */
package jaltetix;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ItemViewHolder2(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
