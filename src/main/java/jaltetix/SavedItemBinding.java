/*
 * Data binding for one saved-location row: it maps the inflated views, binds the model's title,
 * subtitle and mode icon, and routes card and icon clicks to the fragment held as the view model.
 * setVariable and onFieldChange set dirty bits and ask for a rebind. executeBindings then reads
 * and clears those bits under the object lock and updates only the views whose inputs changed. The
 * mode field is registered as an observable, so a change to it alone redraws the icon.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.radarhome.domain.models.SearchLocation;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.ui.search.models.SavedItemUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class SavedItemBinding extends SavedItemBaseBinding implements BindingCallbacks {

    /**
     * Maps the two views found by id to binding slots 5 and 6; mapBindings fills the other slots
     * from view tags.
     */
    public static final SparseIntArray idIndexMap;
    // Dirty bits: 1 = mode changed, 2 = model set, 4 = listener set, 8 = full rebind.
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener cardClickListener;
    public final ClickListener deleteClickListener;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(com.android.launcher3.R.id.icon, 5);
        idIndexMap.put(com.android.launcher3.R.id.textContainer, 6);
    }

    public SavedItemBinding(DataBindingComponent locator, View view) {
        this(locator, view, ViewDataBinding.mapBindings(locator, view, 7, null, idIndexMap));
    }

    private SavedItemBinding(DataBindingComponent locator, View view, Object[] bindings) {
        super(locator,
                view,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (AppCompatTextView) bindings[3],
                (LinearLayout) bindings[6],
                (AppCompatTextView) bindings[2]
        );
        // Every bit is set here until invalidateAll below narrows them to the full-rebind bit 8.
        this.mDirtyFlags = -1L;
        ((ImageView) this.imageView).setTag((Object) null);
        ((AppCardView) bindings[0]).setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        ((AppCompatTextView) this.subtitleView).setTag((Object) null);
        ((AppCompatTextView) this.titleView).setTag((Object) null);
        // The tags used for mapping are cleared first, then the root view is tagged with this
        // binding.
        this.setRootTag(view);
        // The card listener is built with 1 and the icon listener with 2, the two indexes that
        // onItemClick handles.
        this.cardClickListener = new ClickListener(this, 1, 1);
        this.deleteClickListener = new ClickListener(this, 2, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int index) {
        // Index 2 is the icon. In secondary mode, where it is drawn as a cross, it deletes the
        // saved location; in any other mode it acts like a card click. Index 1 opens the item.
        // Nothing happens without a view model.
        if (index != 1) {
            if (index == 2) {
                SavedItemUIModel model = (SavedItemUIModel) SavedItemBinding.this.model;
                SettingsMarker viewModel = (SettingsMarker) SavedItemBinding.this.viewModel;
                if (viewModel != null) {
                    SearchFragment fragment = (SearchFragment) viewModel;
                    Intrinsics.checkNotNullParameter(model, "model");
                    if (Intrinsics.areEqual(model.getMode().get(), SharedDispatcher2.secondary)) {
                        LocationSearchViewModel3 vm = fragment.getViewModel();
                        vm.getClass();
                        // Deletion logs a click event and launches the delete use case with a
                        // callback that holds the model. It then drops the model from the saved
                        // list and republishes state.
                        Analytics.logEvent(vm, "minusone_location_search_saved_loc_delete_click", null, null, null, null, null, 62);
                        SearchLocation searchLocation = model.getSearchLocation();
                        SwitchCallback callback = new SwitchCallback(25, model, vm);
                        Analytics.launchUseCase(vm, vm.deleteSavedLocationUseCase, searchLocation, callback, null, 12);
                        vm.savedLocations.remove(model);
                        vm.publishState();
                        return;
                    }
                    fragment.onSavedItemClicked(model);
                }
            }
        } else {
            SavedItemUIModel model2 = (SavedItemUIModel) SavedItemBinding.this.model;
            SettingsMarker viewModel2 = (SettingsMarker) SavedItemBinding.this.viewModel;
            if (viewModel2 != null) {
                ((SearchFragment) viewModel2).onSavedItemClicked(model2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The bits are read and zeroed under the lock, so a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SavedItemUIModel model = (SavedItemUIModel) this.model;
        DispatcherBase mode = null;
        String viewTitle = null;
        String viewSubTitle = null;
        // Mask 11 is bits 8, 2 and 1, so the mode is re-read on a full rebind, a new model or a
        // mode change. Mask 10 leaves out bit 1, so a mode change alone leaves the texts alone.
        // For example, flags equal to 1 redraw the icon only.
        if ((l & 11) != 0) {
            ObservableField<DispatcherBase> modeField = model != null ? model.getMode() : null;
            // Registering under local id 0 sends later changes to this field to onFieldChange.
            // Passing null drops any earlier registration.
            updateRegistration(0, modeField);
            if (modeField != null) {
                mode = modeField.get();
            }
            if ((10 & l) != 0 && model != null) {
                viewTitle = model.getTitle();
                viewSubTitle = model.getSubTitle();
            }
        }
        // Listeners are attached only on a full rebind, since they never change.
        if ((8 & l) != 0) {
            ((ImageView) this.imageView).setOnClickListener(this.deleteClickListener);
            this.rootLayout.setOnClickListener(this.cardClickListener);
        }
        if ((11 & l) != 0) {
            ImageView viewImageFromBoolean = (ImageView) this.imageView;
            Intrinsics.checkNotNullParameter(viewImageFromBoolean, "imageView");
            Intrinsics.checkNotNullParameter(mode, "mode");
            // Primary mode shows the arrow and secondary mode the cross; any other mode throws.
            if (Intrinsics.areEqual(mode, SharedDispatcher2.primary)) {
                viewImageFromBoolean.setImageDrawable(AppCompatResources.getDrawable(viewImageFromBoolean.getContext(), com.android.launcher3.R.drawable.ic_radar_search_arrow));
            } else {
                if (!Intrinsics.areEqual(mode, SharedDispatcher2.secondary)) {
                    throw new InvalidTypeException(0);
                }
                viewImageFromBoolean.setImageDrawable(AppCompatResources.getDrawable(viewImageFromBoolean.getContext(), com.android.launcher3.R.drawable.ic_radar_search_cross));
            }
        }
        if ((10 & l) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.subtitleView, viewSubTitle);
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, viewTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 4 from a new view model counts as pending even though no mask in executeBindings
            // tests it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only the mode field is registered, as local id 0, and only field id 0 marks it dirty
        // with bit 1. Returning false tells the framework nothing changed.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField fieldRef = (ObservableField) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 12 is the model (bit 2) and variable 5 the view model (bit 4). Any other id
        // returns false so the caller knows it was not handled.
        if (12 == variableId) {
            this.model = (SavedItemUIModel) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else if (5 != variableId) {
            return false;
        } else {
            this.viewModel = (SettingsMarker) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        return true;
    }
}
