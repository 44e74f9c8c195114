/*
 * RecyclerView adapter that renders the items list held by EditIconActivity. It reads that list
 * live, so the count and view types always reflect the activity's current contents, and changes
 * must be reported to the adapter. SuggestionItem entries get view type 0 and the suggestion
 * layout. Every other item gets type 1 and the loading layout. onBindViewHolder hands each item to
 * its holder's bind.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.iconpack.EditIconActivity;

import com.android.launcher3.R;

public final class IconSuggestionAdapter extends RecyclerView.Adapter {
    public final EditIconActivity activity;

    public IconSuggestionAdapter(EditIconActivity editIconActivity) {
        this.activity = editIconActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.activity.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Type 0 for suggestions, 1 for everything else. onCreateViewHolder relies on these two
        // values.
        if (!(((IconListItem) this.activity.items.get(i)) instanceof SuggestionItem)) {
            return 1;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each holder is treated as a SuggestionViewHolder and given the item at position i.
        SuggestionViewHolder holder = (SuggestionViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        Object obj = this.activity.items.get(i);
        NullChecks.checkNotNullExpressionValue(obj, "get(...)");
        holder.bind((IconListItem) obj);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        // Only type 0 inflates the suggestion row. Any other type falls through to the loading
        // row.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icon_suggestion_item, viewGroup, false);
            NullChecks.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new SuggestionViewHolder(this, inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icon_loading, viewGroup, false);
        NullChecks.checkNotNullExpressionValue(inflate2, "inflate(...)");
        LoadingViewHolder loadingHolder = new LoadingViewHolder(this, inflate2);
        // The loading row has its click listener cleared, so it does not respond to taps.
        inflate2.setOnClickListener(null);
        return loadingHolder;
    }
}
