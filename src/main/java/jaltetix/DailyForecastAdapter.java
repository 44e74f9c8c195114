/*
 * Binds daily weather summary items into inflated card bindings for a RecyclerView, and the base
 * list adapter works out changes with a diff callback. A full bind hands the whole item to the
 * binding. A partial bind whose first payload is a unit system rewrites only the high and low
 * temperature texts.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DailyForecastAdapter extends ListAdapter {

    public DailyForecastAdapter() {
        // The diff callback given here decides which rows count as the same and which payloads
        // reach the three-argument bind below.
        super(new DailyForecastDiff());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        WeatherCardBinding2 binding = WeatherCardBinding2.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DailyForecastViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyForecastViewHolder viewHolder = (DailyForecastViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        viewHolder.binding.bindViewModel((DailyWeatherSummaryItem) item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        DailyForecastViewHolder viewHolder = (DailyForecastViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is checked. If it is a UnitSystem, only the two temperature
        // texts are updated and the rest of the card stays as it was.
        if (!payloads.isEmpty() && (payloads.get(0) instanceof UnitSystem)) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            DailyWeatherSummaryItem summaryItem = (DailyWeatherSummaryItem) item;
            WeatherCardBinding2 binding = viewHolder.binding;
            // On this card the view called location shows the high temperature and the view called
            // description shows the low.
            binding.location.setText(summaryItem.getHighTemp());
            binding.description.setText(summaryItem.getLowTemp());
            return;
        }
        // With no payload, or a payload of another type, the base call falls back to the
        // two-argument bind, which redraws the whole card.
        super.onBindViewHolder(viewHolder, position, payloads);
    }
}
