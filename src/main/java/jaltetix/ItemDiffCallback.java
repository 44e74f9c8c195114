/*
 * Compares hourly forecast items for list diffing. Items match by date and contents match by full
 * equality. A change in the selected temperature unit is returned as a change payload, so a
 * partial update can be requested instead of a full rebind.
 */
package jaltetix;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        HourlyForecast2 oldItem = (HourlyForecast2) obj;
        HourlyForecast2 newItem = (HourlyForecast2) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two entries with the same date are treated as one row even if other fields differ; a
        // null date on both sides also counts as equal.
        return Intrinsics.areEqual(oldItem.date, newItem.date);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        HourlyForecast2 oldItem = (HourlyForecast2) obj;
        HourlyForecast2 newItem = (HourlyForecast2) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        HourlyForecast2 oldItem = (HourlyForecast2) obj;
        HourlyForecast2 newItem = (HourlyForecast2) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: if both units are the same the result is null, which means no payload and a
        // full rebind. If the units differ, the new unit is returned. Changes to other fields
        // while the unit stays the same also give null.
        UnitSystem oldUnit = oldItem.selectedTempUnit;
        UnitSystem newUnit = newItem.selectedTempUnit;
        if (oldUnit == newUnit) {
            return null;
        }
        return newUnit;
    }
}
