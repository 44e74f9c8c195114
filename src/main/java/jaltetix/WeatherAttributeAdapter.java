/*
 * Shows a list of weather attributes in a RecyclerView, binding each row through a data-binding
 * layout and giving it a background tinted with the attribute's representation color.
 * onCreateViewHolder creates each row once, and onBindViewHolder refills it each time the adapter
 * reuses it; WeatherAttributeDiffCallback decides which rows change when a new list is submitted.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

public final class WeatherAttributeAdapter extends ListAdapter {
    public WeatherAttributeAdapter() {
        super(new WeatherAttributeDiffCallback());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeatherAttributeViewHolder weatherAttributeViewHolder = (WeatherAttributeViewHolder) holder;
        Intrinsics.checkNotNullParameter(weatherAttributeViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        WeatherAttribute weatherAttribute = (WeatherAttribute) item;
        WeatherAttributeBinding weatherAttributeBinding = weatherAttributeViewHolder.binding;
        weatherAttributeBinding.setWeatherAttribute(weatherAttribute);
        Drawable drawable = weatherAttributeViewHolder.background;
        if (drawable != null) {
            Context context = weatherAttributeViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int representationColor = weatherAttribute.getRepresentationColor();
            // getRepresentationColor gives a color resource id, which is resolved against the
            // row's theme before tinting.
            DrawableCompat.setTint(drawable, context.getResources().getColor(representationColor, context.getTheme()));
        }
        // This runs even when the holder has no background, which clears the row's background. The
        // tint is reapplied on every bind because a recycled row still carries the previous item's
        // tint.
        weatherAttributeBinding.getRoot().setBackground(drawable);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int initMarker = WeatherAttributeBinding.STABILITY;
        // attachToParent is false because RecyclerView adds the row view itself.
        WeatherAttributeBinding binding = (WeatherAttributeBinding) DataBindingUtil.inflate(inflater,
                R.layout.weather_attr_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new WeatherAttributeViewHolder(binding);
    }
}
