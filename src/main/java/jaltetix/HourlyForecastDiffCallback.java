/*
 * Tells a RecyclerView list differ how to match and compare HourlyForecast rows. Two rows count as
 * the same item when both their date and their ad model match, and as having the same content only
 * when the whole objects are equal. When the selected temperature unit changes between the old and
 * new row, the new unit is returned as a change payload; otherwise the payload is null.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

public final class HourlyForecastDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        HourlyForecast hourlyForecast = (HourlyForecast) obj;
        HourlyForecast hourlyForecast2 = (HourlyForecast) obj2;
        Intrinsics.checkNotNullParameter(hourlyForecast, "oldItem");
        Intrinsics.checkNotNullParameter(hourlyForecast2, "newItem");
        // Content sameness rests entirely on HourlyForecast's equals, so any field that equals
        // compares will mark the row as changed.
        return Intrinsics.areEqual(hourlyForecast, hourlyForecast2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        HourlyForecast hourlyForecast = (HourlyForecast) obj;
        HourlyForecast hourlyForecast2 = (HourlyForecast) obj2;
        Intrinsics.checkNotNullParameter(hourlyForecast, "oldItem");
        Intrinsics.checkNotNullParameter(hourlyForecast2, "newItem");
        // Identity needs both the date and the ad model to match; Intrinsics.areEqual counts two
        // nulls as equal, so rows whose ad models are both null are matched by date alone.
        return Intrinsics.areEqual(hourlyForecast.getDate(), hourlyForecast2.getDate()) && Intrinsics.areEqual(hourlyForecast.getAdBaseDataModel(), hourlyForecast2.getAdBaseDataModel());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object obj, Object obj2) {
        HourlyForecast hourlyForecast = (HourlyForecast) obj;
        HourlyForecast hourlyForecast2 = (HourlyForecast) obj2;
        Intrinsics.checkNotNullParameter(hourlyForecast, "oldItem");
        Intrinsics.checkNotNullParameter(hourlyForecast2, "newItem");
        // Units are compared with ==, so this is a reference check; a null payload makes the row
        // rebind without payload, while a non-null one carries just the new unit object.
        if (hourlyForecast.getSelectedTempUnit() == hourlyForecast2.getSelectedTempUnit()) {
            return null;
        }
        return hourlyForecast2.getSelectedTempUnit();
    }
}
