/*
 * Shows a list of air-pollution row models in a RecyclerView. Each row inflates a data-binding
 * layout. Binding a row sends its air-quality level and progress position to an AqiProgressView
 * and tints a loading indicator with the row's text color. The holder receives the adapter itself,
 * and the listener is a public final field on it. items starts empty and is replaced as a whole,
 * so getItemCount always reads whichever list is current.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.customview.AqiProgressView;
import com.welrovan.android.radarhome.presentation.models.RowAirPollutionUiModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AirPollutionAdapter extends RecyclerView.Adapter {
    public final Function2 listener;
    /**
     * Read by position in onBindViewHolder; it starts as an empty list, so the count is zero until
     * a list is assigned.
     */
    public List items;

    public AirPollutionAdapter(Function2 listener) {
        this.listener = listener;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        RowAirPollutionBinding binding = (RowAirPollutionBinding) DataBindingUtil.inflate(inflater, R.layout.row_air_pollution, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new RowAirPollutionViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowAirPollutionViewHolder rowAirPollutionViewHolder = (RowAirPollutionViewHolder) holder;
        Intrinsics.checkNotNullParameter(rowAirPollutionViewHolder, "holder");

        RowAirPollutionUiModel item = (RowAirPollutionUiModel) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        RowAirPollutionBinding binding = rowAirPollutionViewHolder.binding;
        AqiProgressView aqiProgress = binding.aqiProgress;
        AirQualityLevel type = (AirQualityLevel) item.getAirQualityTypeAndPortion().first;
        Alignment2 progressPosition = (Alignment2) item.getAirQualityTypeAndPortion().second;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(progressPosition, "position");
        // The progress update is posted to the view's root rather than applied at once, so it runs
        // later from the view's message queue, after this bind has returned.
        aqiProgress.getBinding().getRoot().post(new AqiProgressUpdate(aqiProgress, type, progressPosition));
        // A single-element array tints the indicator with just the text color of the row's
        // air-quality model.
        int[] indicatorColors = new int[1];
        indicatorColors[0] = item.getAirQualityUiModel().getTextColor();
        binding.loadingIndicator.setIndicatorColor(indicatorColors);
        // The holder keeps the bound model, and setUiModel hands the same model to the layout's
        // bindings.
        rowAirPollutionViewHolder.model = item;
        binding.setUiModel(item);
    }
}
