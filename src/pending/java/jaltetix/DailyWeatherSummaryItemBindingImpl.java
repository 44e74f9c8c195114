/*
 * Data binding for one daily weather summary row, pushing fields of a DailyWeatherSummaryItemData
 * into seven views. State is a dirty-bit mask guarded by this object's lock: setItem sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes and clears the mask before writing views.
 * Any set bit makes executeBindings read the whole item again, so every view is rewritten on each
 * pass.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

public final class DailyWeatherSummaryItemBindingImpl extends DailyWeatherSummaryItemBinding2 {
    public long mDirtyFlags;
    /**
     * Lets mapBindings find the icon_guide view by id and place it at index 8 of the bindings
     * array.
     */
    public static final SparseIntArray viewIdMapping = new SparseIntArray();

    static {
        viewIdMapping.put(R.id.icon_guide, 8);
    }

    /**
     * 9 is the array size: slot 0 holds the root ConstraintLayout, slots 1 to 7 the bound views
     * and slot 8 the guideline.
     */
    public DailyWeatherSummaryItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Map all bound views once, then hand them to the base binding
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMapping));
    }

    private DailyWeatherSummaryItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not index order: slot 2 comes
        // first, then 4, 3, 1, 6, 7 and 5.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[5]);
        Guideline iconGuide = (Guideline) bindings[8];
        // Overwritten with 2 by the invalidateAll call at the end of this constructor, so the
        // first pass binds everything.
        this.mDirtyFlags = -1L;
        // Clears each mapped view's tag, the root's included, before setRootTag attaches this
        // binding to the root.
        this.icon.setTag(null);
        this.trendIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.temperatureText.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.windText.setTag(null);
        this.humidityText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6, the item, is accepted; any other id is reported as unhandled by
        // returning false.
        if (6 != i) {
            return false;
        }
        setItem((DailyWeatherSummaryItemData) obj);
        return true;
    }

    @Override
    public final void setItem(DailyWeatherSummaryItemData dailyWeatherSummaryItemData) {
        this.item = dailyWeatherSummaryItemData;
        synchronized (this) {
            // Marks the item bit before notifying and requesting a rebind, so the rebind sees the
            // change.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        int i;
        String str2;
        String str3;
        String str5;
        WeatherAttribute weatherAttribute;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DailyWeatherSummaryItemData dailyWeatherSummaryItemData = this.item;
        String str4 = null;
        int i2 = 0;
        // Mask 3 covers both the item bit and the invalidate bit.
        if ((j & 3) != 0) {
            if (dailyWeatherSummaryItemData != null) {
                str = dailyWeatherSummaryItemData.getSummary();
                weatherAttribute = dailyWeatherSummaryItemData.getWeatherAttr();
                str3 = dailyWeatherSummaryItemData.getDay();
                str2 = dailyWeatherSummaryItemData.getHighTempStr();
                i = dailyWeatherSummaryItemData.getSmallIconRes();
                str5 = dailyWeatherSummaryItemData.getLowTempStr();
            } else {
                str = null;
                i = 0;
                str2 = null;
                str3 = null;
                str5 = null;
                weatherAttribute = null;
            }
            // A missing weather attribute leaves temperatureText null and the icon resource 0.
            if (weatherAttribute != null) {
                str4 = weatherAttribute.getValue();
                i2 = weatherAttribute.getIcon();
            }
        } else {
            str = null;
            i = 0;
            str2 = null;
            str3 = null;
            str5 = null;
        }
        if ((j & 3) != 0) {
            // Mapping: icon and temperatureText take the weather attribute's icon and value,
            // trendIcon the small icon, descriptionText the day, timeText the high temperature,
            // windText the low temperature and humidityText the summary.
            this.icon.setImageResource(i2);
            this.trendIcon.setImageResource(i);
            TextViewBindingAdapter.setText(this.temperatureText, str4);
            TextViewBindingAdapter.setText(this.descriptionText, str3);
            TextViewBindingAdapter.setText(this.timeText, str2);
            TextViewBindingAdapter.setText(this.windText, str5);
            TextViewBindingAdapter.setText(this.humidityText, str);
        }
    }
}
