/*
 * Tells RecyclerView's DiffUtil how to compare weather attributes. Two entries are the same item
 * when their names match, and they are unchanged when the whole objects are equal.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

public final class WeatherAttributeDiffCallback extends DiffUtil.ItemCallback<WeatherAttribute> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(WeatherAttribute weatherAttribute, WeatherAttribute weatherAttribute2) {
        WeatherAttribute weatherAttribute3 = weatherAttribute;
        WeatherAttribute weatherAttribute4 = weatherAttribute2;
        Intrinsics.checkNotNullParameter(weatherAttribute3, "oldItem");
        Intrinsics.checkNotNullParameter(weatherAttribute4, "newItem");
        // DiffUtil asks this only for pairs already matched by name; a false result means the row
        // gets rebound, for example when an attribute keeps its name but gains a new value.
        return Intrinsics.areEqual(weatherAttribute3, weatherAttribute4);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(WeatherAttribute weatherAttribute, WeatherAttribute weatherAttribute2) {
        WeatherAttribute weatherAttribute3 = weatherAttribute;
        WeatherAttribute weatherAttribute4 = weatherAttribute2;
        Intrinsics.checkNotNullParameter(weatherAttribute3, "oldItem");
        Intrinsics.checkNotNullParameter(weatherAttribute4, "newItem");
        // The name is the identity key, so two attributes that share a name are treated as one
        // item that moved or changed.
        return Intrinsics.areEqual(weatherAttribute3.getName(), weatherAttribute4.getName());
    }
}
