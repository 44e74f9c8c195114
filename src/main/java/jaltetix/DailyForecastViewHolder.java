/*
 * RecyclerView holder that keeps one forecast card's data binding, whose root view becomes the
 * holder's item view.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

public final class DailyForecastViewHolder extends RecyclerView.ViewHolder {
    public final WeatherCardBinding2 binding;

    public DailyForecastViewHolder(WeatherCardBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
