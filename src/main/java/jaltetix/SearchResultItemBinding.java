/*
 * Data binding for a search result row. It holds a ResultUIModel in mData and a view model in
 * mViewModel, and pushes the model's text into the two text views. setVariable and invalidateAll
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and applies only what they mark. A click on the root layout arrives at
 * onItemClick, which logs analytics and starts a location lookup for the clicked result.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.android.launcher3.R;

import com.welrovan.android.radarhome.domain.models.SearchLocation;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.ui.search.models.ResultUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItemBinding
        extends ItemViewBinding2
        implements BindingCallbacks {
    /**
     * Maps extra view ids to slots in the bindings array that mapBindings fills: icon goes to
     * index 4 and the text container to 5, matching the indices the private constructor reads.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX;
    public final ClickListener clickListener;
    /**
     * Bit 1 marks new data, bit 2 a new view model and bit 4 a full rebind; a value of 5 means
     * data changed while a full rebind was pending.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.icon, 4);
        idToViewIndex.put(com.android.launcher3.R.id.textContainer, 5);
        ID_TO_VIEW_INDEX = idToViewIndex;
    }

    public SearchResultItemBinding(
            DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 6, null, ID_TO_VIEW_INDEX));
    }

    private SearchResultItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (ImageView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );

        dirtyFlags = -1;
        LinearLayout textContainer = (LinearLayout) bindings[5];

        ((AppCardView) bindings[0]).setTag(null);

        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);

        title.setTag(null);
        subtitle.setTag(null);

        setRootTag(view);

        // This listener is installed on rootLayout during a full rebind in executeBindings.
        clickListener = new ClickListener(this, 1, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Nothing happens unless a view model is set. It is cast to SearchFragment, so any other
        // SettingsMarker throws ClassCastException, and a null mData fails the not-null check.
        ResultUIModel resultUIModel = (ResultUIModel) this.mData;
        SettingsMarker settingsMarker = this.mViewModel;
        SearchFragment searchFragment;
        if (settingsMarker != null) {
            searchFragment = (SearchFragment) settingsMarker;
            Intrinsics.checkNotNullParameter(resultUIModel, "model");
            LocationSearchViewModel3 viewModel = searchFragment.getViewModel();
            viewModel.getClass();
            Analytics.logEvent(viewModel, "minusone_location_search_result_click", null, null, null, null, null, 62);
            SearchLocation searchLocation = resultUIModel.getSearchLocation();
            Intrinsics.checkNotNullParameter(searchLocation, "searchLocation");
            LocationSearchHandler getLocationByKeyAndAddress = new LocationSearchHandler(viewModel, searchLocation, 0);
            // Logs the click first, then launches the getLocationByKeyAndAddress use case with the
            // result's SearchLocation and a LocationSearchHandler built from the view model and
            // that location.
            Analytics.launchUseCase(viewModel, viewModel.getLocationByKeyAndAddress, searchLocation, getLocationByKeyAndAddress, null, 12);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setVariable that runs during this
        // pass marks a fresh change instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResultUIModel data = (ResultUIModel) this.mData;
        // Text is refreshed when data changed (bit 1) or on a full rebind (bit 4); a view-model
        // change alone (bit 2) updates no text here.
        long flag = dirtyFlags & 5L;
        String resultTitle = null;
        String resultSubTitle = null;
        if (flag != 0L && data != null) {
            resultTitle = data.getTitle();
            resultSubTitle = data.getSubTitle();
        }
        // The click listener is attached only on a full rebind, since the same listener object is
        // reused.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (flag != 0L) {
            TextViewBindingAdapter.setText(this.title, resultSubTitle);
            TextViewBindingAdapter.setText(this.subtitle, resultTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 12 is the data and 5 is the view model; any other id returns false to report
        // that it was not handled.
        if (12 == variableId) {
            this.mData = (ResultUIModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            if (5 != variableId) {
                return false;
            }

            this.mViewModel = (SettingsMarker) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }

        return handled;
    }
}
