/*
 * RecyclerView adapter for an hourly forecast list that mixes ad, title and forecast rows.
 * getItemViewType maps each item's class to a type code, onCreateViewHolder inflates the layout
 * for that code, and onBindViewHolder hands the item at the position to the holder's bind. The
 * item list starts empty and is replaced through the public field. This class makes no notify
 * calls, so whoever swaps the list has to tell RecyclerView about the change.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem;
import com.welrovan.android.radarhome.presentation.models.HourlyAdItem;
import com.welrovan.android.radarhome.presentation.models.HourlyTitleItem;

import java.util.List;

public final class HourlyAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of BaseHourlyItem values. It starts as Kotlin's shared EmptyList, which cannot be
     * modified, so assign a new list instead of adding to it.
     */
    public List items;
    public final CoroutineScope scope;

    public HourlyAdapter() {
        this.items = EmptyList.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = CoroutineDispatchers.dispatcherDefault;
        // Created once per adapter on the main dispatcher. Each ad holder receives this adapter in
        // onCreateViewHolder.
        this.scope = CoroutineScopes.createScope(DispatcherHolder.getMainDispatcher());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Type codes are 1 for an ad, 2 for a title and 3 for anything else, which
        // onCreateViewHolder builds as a forecast row. The ad test runs first, so an item matching
        // both classes becomes an ad row.
        if (this.items.get(position) instanceof HourlyAdItem) {
            return 1;
        }
        return this.items.get(position) instanceof HourlyTitleItem ? 2 : 3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only builds HourlyViewHolder subtypes. The
        // item cast to BaseHourlyItem throws ClassCastException if the list holds any other type.
        HourlyViewHolder hourlyViewHolder = (HourlyViewHolder) holder;
        Intrinsics.checkNotNullParameter(hourlyViewHolder, "holder");
        hourlyViewHolder.bind((BaseHourlyItem) this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HourlyViewHolder holder;
        // The branches mirror getItemViewType: 1 inflates the ad layout, 2 the title layout, and
        // every other code, 3 included, the forecast data layout. The false argument leaves the
        // new view unattached, because RecyclerView adds it to the parent itself.
        if (viewType != 1) {
            if (viewType != 2) {
                HourlyForecastBinding forecastBinding = (HourlyForecastBinding) BindingViews.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_hourly_forecast_data, viewGroup, false, DataBindingUtil.getDefaultComponent());
                Intrinsics.checkNotNullExpressionValue(forecastBinding, "inflate(...)");
                holder = new HourlyForecastViewHolder(forecastBinding);
            } else {
                HourlyTitleBinding titleBinding = (HourlyTitleBinding) BindingViews.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_hourly_forecast_title, viewGroup, false, DataBindingUtil.getDefaultComponent());
                Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
                // Title rows reuse HourlyForecastViewHolder with a title binding, so that holder
                // accepts both binding types.
                holder = new HourlyForecastViewHolder(titleBinding);
            }
        } else {
            HourlyAdBinding adBinding = (HourlyAdBinding) BindingViews.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_hourly_forecast_ad, viewGroup, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(adBinding, "inflate(...)");
            // Only the ad holder also receives a reference to this adapter.
            holder = new HourlyAdViewHolder(this, adBinding);
        }
        return holder;
    }
}
