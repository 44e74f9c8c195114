/*
 * Row holder whose item view is the HourlyForecastView itself. It keeps the click callback and the
 * current item for the ClickHandler set on the row.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyInfoViewHolder extends RecyclerView.ViewHolder {

    public final HourlyForecastView binding;

    public final ValueMapper onItemClick;
    public HourlyInfoData item;

    public HourlyInfoViewHolder(HourlyForecastView hourlyForecastView, ValueMapper function1, ValueMapper function12) {
        super(hourlyForecastView);
        // Only onItemClick is null-checked; the second callback goes to the view unchecked.
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        this.binding = hourlyForecastView;
        this.onItemClick = function1;
        hourlyForecastView.setClickListener(function12);
        this.itemView.setOnClickListener(new ClickHandler(this, 11));
    }
}
