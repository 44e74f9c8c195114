package jaltetix;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** The search cards' binding adapter (written from its callers): a card's list shows its rows (ListItems). */
public final class BindingAdapters {
    private BindingAdapters() {}

    public static void setItems(RecyclerView view, List items) {
        if (items == null) return;
        if (view.getLayoutManager() == null) view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        if (view.getAdapter() instanceof ItemListAdapter) ((ItemListAdapter) view.getAdapter()).replaceItems(items);
        else view.setAdapter(new ItemListAdapter(new ArrayList(items)));
    }
}
