/*
 * RecyclerView view holder base whose bind takes a list item and does nothing by default.
 */
package jaltetix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public void bind(ProviderListItem item) { }

    public BindableViewHolder(View view) {
        super(view);
    }
}
