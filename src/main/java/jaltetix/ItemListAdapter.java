/*
 * RecyclerView adapter over a list of ListItem objects, each rendered through a data binding. An
 * item's viewType doubles as the layout resource that onCreateViewHolder inflates, and
 * onBindViewHolder copies the item's variables map into the holder's binding. The list passed to
 * the constructor is kept by reference and later mutated by replaceItems and updateItem, so it
 * must be mutable and the caller sees every change.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public final List items;

    public ItemListAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.items = list;
    }

    public final void replaceItems(List list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        List list2 = this.items;
        list2.clear();
        list2.addAll(list);
        notifyDataSetChanged();
    }

    public final void updateItem(int i, ListItem listItem) {
        // Out-of-range positions are ignored without notice; with three items, i = 3 or i = -1
        // changes nothing.
        if (i < 0 || i >= this.items.size()) {
            return;
        }
        this.items.set(i, listItem);
        // The item goes along as the change payload; the two-argument onBindViewHolder here takes
        // no payloads and rebinds every variable.
        notifyItemChanged(i, listItem);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return ((ListItem) this.items.get(i)).viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemListViewHolder itemListViewHolder = (ItemListViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemListViewHolder, "holder");
        ListItem listItem = (ListItem) this.items.get(i);
        // A null item or a null variables map leaves the holder's binding as it was.
        Map map = listItem != null ? listItem.variables : null;
        if (map != null) {
            Iterator it = map.entrySet().iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                ViewDataBinding viewDataBinding = itemListViewHolder.binding;
                if (!hasNext) {
                    // Pending bindings are flushed once, after every variable is set, so the views
                    // reflect the item before this returns.
                    viewDataBinding.executePendingBindings();
                    return;
                } else {
                    Map.Entry next = (Map.Entry) it.next();
                    // Each key is a binding variable id and each value is the object bound to it.
                    viewDataBinding.setVariable(((Number) next.getKey()).intValue(), next.getValue());
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is used as the layout id; attachToParent is false because RecyclerView
        // adds the view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ItemListViewHolder itemListViewHolder = new ItemListViewHolder(inflate.getRoot());
        itemListViewHolder.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        itemListViewHolder.root = root;
        return itemListViewHolder;
    }
}
