/*
 * Holds one DailyForecastView row in a RecyclerView. It keeps the item click callback and the
 * DailySummary currently bound to the row.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DailySummaryViewHolder extends RecyclerView.ViewHolder {
    public DailySummary boundItem;
    public final DailyForecastView parent;
    public final ValueMapper onItemClick;

    public DailySummaryViewHolder(DailyForecastView dailyForecastView, ValueMapper onItemClick) {
        super(dailyForecastView);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.parent = dailyForecastView;
        this.onItemClick = onItemClick;
        // The click listener is attached once per holder, in the constructor, rather than on every
        // bind; it is built from this holder and the argument 10.
        this.itemView.setOnClickListener(new ClickHandler(this, 10));
    }
}
