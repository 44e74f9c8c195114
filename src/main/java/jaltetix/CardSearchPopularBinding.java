/*
 * Data binding for card_search_popular: a model set through setVariable is pushed into the
 * RecyclerView by BindingAdapters.setItems on the next executeBindings. A plain dirty flag, true
 * from construction, tracks whether that push is still pending; setVariable and invalidateAll
 * raise it and ask for a rebind.
 */
package jaltetix;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.android.radarhome.presentation.ui.search.models.PopularCardUIModel;

/**
 * Binding of layout/card_search_popular (written: the first commit holds no popular card binding): its list shows
 * the model's rows (PopularCardUIModel, variable 12 "model"), each an item_search_popular (PopularItemBinding).
 */
public final class CardSearchPopularBinding extends ViewDataBinding {
    public final RecyclerView list;
    public PopularCardUIModel model;
    private boolean dirty = true;

    public CardSearchPopularBinding(DataBindingComponent component, View root) {
        // Maps two binding slots; the private constructor takes the RecyclerView from slot 1.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private CardSearchPopularBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        list = (RecyclerView) bindings[1];
        root.setTag(null);
        list.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no model set yet the list is left untouched, though the flag is still cleared.
        if (model != null) BindingAdapters.setItems(list, model.getItems());
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 12) model = (PopularCardUIModel) variable;
        else if (variableId != 5) return false;
        dirty = true;
        requestRebind();
        return true;
    }
}
