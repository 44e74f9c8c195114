/*
 * Copies a DailyWeatherSummaryItem into the icon and four text views of a weather row.
 * bindViewModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, and writes the item's fields into the views if
 * either bit is set. setVariable routes variable id 6 to bindViewModel.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;

public final class WeatherItemBinding extends WeatherCardBinding2 {
    /**
     * Puts the two guidelines, found by id, in slots 6 and 7. The constructor reads the root from
     * slot 0 and the five bound views from slots 1 to 5.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = viewIdToIndex;
        sparseIntArray.put(R.id.guideline1, 6);
        sparseIntArray.put(R.id.guideline2, 7);
    }

    public WeatherItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdToIndex));
    }

    private WeatherItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5]);
        Guideline guideline = (Guideline) objArr[6];
        Guideline guideline2 = (Guideline) objArr[7];
        // Each view's tag is cleared to null, then setRootTag and invalidateAll mark everything
        // for a first bind.
        this.icon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.temperature.setTag(null);
        this.summary.setTag(null);
        this.location.setTag(null);
        this.description.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void bindViewModel(DailyWeatherSummaryItem dailyWeatherSummaryItem) {
        this.viewModel = dailyWeatherSummaryItem;
        synchronized (this) {
            // Bit 1 records a view model change and invalidateAll uses bit 2. executeBindings acts
            // when either bit of the mask 3 is set.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        int i;
        synchronized (this) {
            // Flags are read and zeroed in one synchronized block. A change that arrives while the
            // views are being updated then sets a fresh bit for the next pass instead of being
            // lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DailyWeatherSummaryItem dailyWeatherSummaryItem = this.viewModel;
        // With no view model, every text becomes null and the icon gets resource id 0, so the
        // views are emptied rather than keeping old values.
        if ((j & 3) == 0 || dailyWeatherSummaryItem == null) {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            i = 0;
        } else {
            str = dailyWeatherSummaryItem.summary;
            str2 = dailyWeatherSummaryItem.day;
            str3 = dailyWeatherSummaryItem.getHighTemp();
            i = dailyWeatherSummaryItem.smallIconRes;
            str4 = dailyWeatherSummaryItem.getLowTemp();
        }
        if ((j & 3) != 0) {
            WeatherItemBinding weatherItemBinding = this;
            Intrinsics.checkNotNullParameter(weatherItemBinding.icon, "imageView");
            weatherItemBinding.icon.setImageResource(i);
            // Fields map to views exactly as written here: temperature gets day, summary gets
            // summary, location gets the high temperature, and description gets the low
            // temperature.
            TextViewBindingAdapter.setText(weatherItemBinding.temperature, str2);
            TextViewBindingAdapter.setText(weatherItemBinding.summary, str);
            TextViewBindingAdapter.setText(weatherItemBinding.location, str3);
            TextViewBindingAdapter.setText(weatherItemBinding.description, str4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 6 is handled, the same id passed to notifyPropertyChanged. setVariable(6, item)
        // binds item and returns true; any other id returns false.
        if (6 != i) {
            return false;
        }
        bindViewModel((DailyWeatherSummaryItem) obj);
        return true;
    }
}
