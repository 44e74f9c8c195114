/*
 * Holds one row's binding and its current model; a click on the row's root goes to a listener
 * built with this holder and the adapter.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.android.radarhome.presentation.models.RowAirPollutionUiModel;

public final class RowAirPollutionViewHolder extends RecyclerView.ViewHolder {
    public final RowAirPollutionBinding binding;
    public RowAirPollutionUiModel model;

    public RowAirPollutionViewHolder(AirPollutionAdapter adapter, RowAirPollutionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickActionListener(0, this, adapter));
    }
}
