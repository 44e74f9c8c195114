package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor leaves binding and root null until the creator assigns them.
 */
public final class ItemListViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;
    public View root;

    public ItemListViewHolder(View view) {
        super(view);
    }
}
