/*
 * Compound view that shows weather attributes in a two-column grid, with a shimmer placeholder
 * while no data has arrived. The constructor builds the grid and starts the shimmer. setData then
 * either hides the whole view for an empty list, or submits a copy of the list to the adapter and
 * swaps the placeholder for the data container.
 */
package jaltetix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

import java.util.List;

public final class CurrentlyAttributesView extends ConstraintLayout {
    public static final int DEFAULT_FLAGS = 0;
    public final CurrentlyAttributesBinding binding;
    public final WeatherAttributeAdapter attrAdapter;

    public CurrentlyAttributesView(Context context) {
        super(context);

        // Inflate the data-binding layout and attach it to this view
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (CurrentlyAttributesBinding) DataBindingUtil.inflate(inflater, R.layout.view_home_currently_attrs, this, true);

        attrAdapter = new WeatherAttributeAdapter();

        WizardTouchListener onItemTouchListener = new WizardTouchListener(2);
        binding.recyclerView.setOnTouchListener(onItemTouchListener);
        // Two spans, so attributes are laid out two per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.recyclerView.getContext(), 2));
        binding.recyclerView.setAdapter(attrAdapter);
        binding.loadingScreen.startShimmer();
    }

    public final CurrentlyAttributesBinding getBinding() {
        return binding;
    }

    public final void setData(List<? extends WeatherAttribute> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // An empty list stops the shimmer and hides this entire view rather than showing an empty
        // grid; the loading screen inside it is not hidden separately.
        if (data.isEmpty()) {
            binding.loadingScreen.stopShimmer();
            WindowUtils.hideView(this);
        } else {
            // A copy is submitted, so later changes to the caller's list do not reach the adapter.
            attrAdapter.submitList(CollectionsKt.toList(data));
            WindowUtils.showView(this);
            binding.loadingScreen.stopShimmer();
            WindowUtils.hideView(binding.loadingScreen);
            WindowUtils.showView(binding.dataContainer);
        }
    }
}
