/*
 * Data binding for a saved-card item that binds a model's item list to a RecyclerView and its mode
 * to a title text view. The title click toggles a search view model between the two modes. Changes
 * are batched in dirtyFlags and applied together in executeBindings: bit 1 is a change of the
 * observed mode field, bit 2 a new model, bit 4 a new handler, and bit 8 a full rebind.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.android.radarhome.presentation.ui.search.models.SavedCardUIModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCardItemBinding extends WeatherCardBinding implements BindingCallbacks {
    public static final SparseIntArray viewIdMap;
    public final ClickListener clickListener;
    /**
     * Each bit marks a kind of change still waiting for executeBindings. Access is synchronized on
     * this, since variables and observed fields can change from other threads.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The title view is looked up by id into binding slot 3, while slots 0 to 2 come from
        // tagged views.
        sparseIntArray.put(R.id.title, 3);
    }

    public SavedCardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 a
        // text view and 3 the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private SavedCardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (RecyclerView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) primaryView).setTag(null);
        ((AppCompatTextView) titleView).setTag(null);
        setRootTag(view);
        int i = 1;
        this.clickListener = new ClickListener(this, i, i);
        // Sets the full-rebind bit so the first pass of executeBindings binds the items, the click
        // listener and the title text.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        ObservableField tempData;
        SavedCardUIModel savedCardUIModel = (SavedCardUIModel) this.model;
        SettingsMarker settingsMarker = (SettingsMarker) this.handler;
        // Nothing happens unless the handler, the model and its mode field are all present. The
        // handler is then cast to SearchFragment, so any other handler type throws
        // ClassCastException.
        if (settingsMarker != null && savedCardUIModel != null && (tempData = savedCardUIModel.getMode()) != null) {
            DispatcherBase cardMode = (DispatcherBase) tempData.get();
            SearchFragment searchFragment = (SearchFragment) settingsMarker;
            Intrinsics.checkNotNullParameter(cardMode, "mode");
            LocationSearchViewModel3 searchViewModel = searchFragment.getViewModel();
            searchViewModel.getClass();
            ObservableField observableField = searchViewModel.searchQuery;
            // Primary mode logs an edit click and switches the search query field to secondary,
            // and secondary mode logs a save click and switches it back to primary. Any other mode
            // throws InvalidTypeException.
            if (Intrinsics.areEqual(cardMode, SharedDispatcher2.primary)) {
                Analytics.trackEvent(searchViewModel, "minusone_location_search_saved_loc_edit_click", null, null, null, null, null, 62);
                observableField.set(SharedDispatcher2.secondary);
            } else if (Intrinsics.areEqual(cardMode, SharedDispatcher2.secondary)) {
                Analytics.trackEvent(searchViewModel, "minusone_location_search_saved_loc_save_click", null, null, null, null, null, 62);
                observableField.set(SharedDispatcher2.primary);
            } else {
                throw new InvalidTypeException(0);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        ObservableField observableField;
        DispatcherBase cardMode;
        List items;
        // The flags are read and cleared atomically, so a change flagged during this pass triggers
        // a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SavedCardUIModel savedCardUIModel = (SavedCardUIModel) this.model;
        // Mask 11 covers bits 1, 2 and 8, the changes that can alter the mode. The items are read
        // only for mask 10 (new model or full rebind), so a change in the mode field alone skips
        // the list.
        if ((11 & flags) != 0) {
            if ((flags & 10) == 0 || savedCardUIModel == null) {
                items = null;
            } else {
                items = savedCardUIModel.getItems();
            }
            if (savedCardUIModel != null) {
                observableField = savedCardUIModel.getMode();
            } else {
                observableField = null;
            }
            // Registers the mode field as observed field 0, so its later changes arrive in
            // onFieldChange and set bit 1.
            updateRegistration(0, observableField);
            if (observableField != null) {
                cardMode = (DispatcherBase) observableField.get();
            } else {
                cardMode = null;
            }
        } else {
            items = null;
            cardMode = null;
        }
        if ((flags & 10) != 0) {
            BindingAdapters.setItems((RecyclerView) primaryView, items);
        }
        // The click listener is set only on a full rebind (bit 8), because it never changes.
        if ((flags & 8) != 0) {
            ((AppCompatTextView) titleView).setOnClickListener(clickListener);
        }
        // For flags 2 alone, the list and the title are rebound but the listener is not. For flags
        // 4 alone (a new handler), no view is touched, since the handler is read only when
        // clicked. The mode must be non-null here, and its value picks the title text: "Edit" for
        // primary, "Save" for secondary, otherwise InvalidTypeException.
        if ((flags & 11) != 0) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) titleView;
            Intrinsics.checkNotNullParameter(appCompatTextView, "textView");
            Intrinsics.checkNotNullParameter(cardMode, "mode");
            if (Intrinsics.areEqual(cardMode, SharedDispatcher2.primary)) {
                appCompatTextView.setText("Edit");
            } else if (Intrinsics.areEqual(cardMode, SharedDispatcher2.secondary)) {
                appCompatTextView.setText("Save");
            } else {
                throw new InvalidTypeException(0);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the flags, so any pending bits collapse into the
            // full-rebind bit, which already makes every branch in executeBindings run.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only a property change on local field 0, the registered mode field, counts. Anything
        // else returns false and schedules nothing.
        if (i != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 12 sets the model (bit 2) and id 5 sets the handler (bit 4). Any other id
        // returns false so that other bindings can claim it.
        if (12 == i) {
            model = (SavedCardUIModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else if (5 != i) {
            return false;
        } else {
            handler = (SettingsMarker) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        return true;
    }
}
