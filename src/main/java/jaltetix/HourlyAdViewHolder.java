/*
 * Binds an hourly ad row by launching a coroutine in the owning adapter's scope. The holder keeps
 * both the adapter and the binding so that coroutine can reach them.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem;
import com.welrovan.android.radarhome.presentation.models.HourlyAdItem;

public final class HourlyAdViewHolder extends HourlyViewHolder {
    public final HourlyAdapter coroutineOwner;
    public final HourlyAdBinding binding;

    public HourlyAdViewHolder(HourlyAdapter hourlyAdapter, HourlyAdBinding hourlyAdBinding) {
        super(hourlyAdBinding.getRoot());
        View root = hourlyAdBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.coroutineOwner = hourlyAdapter;
        this.binding = hourlyAdBinding;
    }

    @Override
    public final void bind(BaseHourlyItem baseHourlyItem) {
        Intrinsics.checkNotNullParameter(baseHourlyItem, "baseHourlyItem");
        // The item is cast to HourlyAdItem, so any other BaseHourlyItem subtype throws
        // ClassCastException before anything launches. Each bind call hands a fresh
        // HourlyAdCoroutine to the launcher.
        CoroutineLauncher.launch(this.coroutineOwner.scope, null, null, new HourlyAdCoroutine(this, (HourlyAdItem) baseHourlyItem, null), 3);
    }
}
