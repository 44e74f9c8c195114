package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor leaves binding and root null until the creator assigns them.
 */
public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;
    public View root;

    public BindingViewHolder2(View view) {
        super(view);
    }
}
