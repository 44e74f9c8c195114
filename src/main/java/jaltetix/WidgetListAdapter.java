/*
 * Lists widget items in a RecyclerView, diffing list updates with WidgetItemDiffCallback. Each row
 * is inflated from WidgetListItemBinding and held in a BindingViewHolder. Binding a row sets its
 * item and attaches a ClickActionListener that carries the adapter's click function and that row's
 * item, so a tap hands the item to the pin-request handler.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.android.radarhome.presentation.models.WidgetItem;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetListAdapter extends ListAdapter {
    public final Function1<Object, Object> clickListener;

    /**
     * The pin-request handler is stored as the Function1 that each row's click passes its
     * item to.
     */
    public WidgetListAdapter(WidgetPinRequestHandler clickListener) {
        super(new WidgetItemDiffCallback());
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        WidgetItem widgetItem = (WidgetItem) item;
        Function1<Object, Object> function1 = this.clickListener;
        Intrinsics.checkNotNullParameter(function1, "clickListener");
        WidgetListItemBinding binding = holder.binding;
        binding.setItem(widgetItem);
        // A new listener is made on every bind, so a recycled row reports the item it shows now,
        // not the one it was first bound to.
        ClickActionListener listener = new ClickActionListener(5, function1, widgetItem);
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInit = WidgetListItemBinding.classInit;
        // attachToParent is false because RecyclerView adds the row view itself; attaching here as
        // well would give the view two parents.
        WidgetListItemBinding inflate = WidgetListItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BindingViewHolder(inflate);
    }
}
