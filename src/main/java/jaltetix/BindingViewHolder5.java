package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder5 extends RecyclerView.ViewHolder {
    public final WeatherCardBinding2 binding;

    /**
     * The item view is the binding root, so the holder keeps the binding to reach its views.
     */
    public BindingViewHolder5(WeatherCardBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
