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
import com.welrovan.android.radarhome.presentation.ui.search.models.PopularItemUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class PopularItemBinding
extends ItemViewBinding2
implements BindingCallbacks {
    /**
     * textContainer is mapped at index 5 but is not kept as a field of the binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener clickHandler;

    static {
        sViewsWithIds.put(R.id.textContainer, 5);
    }

    public PopularItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the number of views mapapBindings collects into the array, at indexes 0 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private PopularItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Index 0 is the card, 1 the root layout, 2 the icon, 3 the subtitle, 4 the title and 5
        // the text container.
        super(dataBindingComponent, view, (ImageView) objectArray[2], (AppCompatTextView) objectArray[4], (AppCompatTextView) objectArray[3]);
        LinearLayout linearLayout = (LinearLayout) objectArray[5];
        // The tags used to locate the views are cleared once the views have been mapped.
        this.icon.setTag(null);
        ((AppCardView) objectArray[0]).setTag(null);
        this.mboundView0 = (ConstraintLayout) objectArray[1];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.setRootTag(view);
        this.clickHandler = new ClickListener(this, 1, 1);
        // Sets the full-rebind bit, so the first executeBindings sets the texts, the icon and the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The model and the handler are read at click time, so a later setVariable takes effect
        // without a rebind.
        PopularItemUIModel popularItemUIModel = (PopularItemUIModel) this.mData;
        SettingsMarker handler = this.mViewModel;
        // With no handler set, the click is ignored. With a handler but no model, the null check
        // throws.
        if (handler != null) {
            SearchFragment searchFragment = (SearchFragment) handler;
            Intrinsics.checkNotNullParameter(popularItemUIModel, "model");
            LocationSearchViewModel3 locationSearchViewModel = searchFragment.getViewModel();
            // The click is tracked before the location lookup starts.
            Analytics.trackEvent(locationSearchViewModel, "minusone_location_popular_click", popularItemUIModel.getSearchLocation().getKey(), null, null, null, null, 60);
            SearchLocation searchLocation = popularItemUIModel.getSearchLocation();
            Intrinsics.checkNotNullParameter(searchLocation, "searchLocation");
            LocationSearchHandler resultHandler = new LocationSearchHandler(locationSearchViewModel, searchLocation, 0);
            Analytics.launchUseCase(locationSearchViewModel, locationSearchViewModel.getLocationByKeyAndAddress, searchLocation, resultHandler, null, 12);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setVariable running at the same time
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PopularItemUIModel popularItemUIModel = (PopularItemUIModel) this.mData;
        // Dirty bits: 1 is the model, 2 the handler, 4 a full rebind. Mask 5 means that a handler
        // change alone updates no views.
        long modelFlags = 5L & dirtyFlags;
        int locationIcon;
        String title;
        String subTitle;
        if (modelFlags != 0L && popularItemUIModel != null) {
            locationIcon = popularItemUIModel.getLocationIcon();
            title = popularItemUIModel.getTitle();
            subTitle = popularItemUIModel.getSubTitle();
        } else {
            // With a null model, the views get null texts and image resource 0.
            title = null;
            locationIcon = 0;
            subTitle = null;
        }
        if (modelFlags != 0L) {
            ImageView imageView = this.icon;
            Intrinsics.checkNotNullParameter(imageView, "view");
            imageView.setImageResource(locationIcon);
            TextViewBindingAdapter.setText(this.subtitle, subTitle);
            TextViewBindingAdapter.setText(this.title, title);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Variable 12 is the item model and 5 is the click handler. Any other id returns false and
        // changes nothing.
        if (12 == variableId) {
            this.mData = (PopularItemUIModel) object;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            if (5 != variableId) return false;
            this.mViewModel = (SettingsMarker) object;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        return true;
    }
}
