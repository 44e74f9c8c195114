/*
 * A Kotlin-style coroutine body that looks up the index-th title row among the view model's hourly
 * forecast items. It stores that row's position in the full list as pendingScrollIndex, then posts
 * true to refreshTrigger. invoke builds a new instance through create and runs it straight away
 * with the unit value.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem;
import com.welrovan.android.radarhome.presentation.models.HourlyTitleItem;

import java.util.ArrayList;
import java.util.List;

public final class HourlyIndexUpdater extends CoroutineLambda implements Function2 {

    public final int index;
    public final HourlyForecastViewModel viewModel;

    public HourlyIndexUpdater(HourlyForecastViewModel viewModel, int index, CoroutineContinuation continuation) {
        // The arity 2 given to the superclass matches the two arguments of Function2.
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // The incoming value is ignored; only the view model and index carry over to the new
        // instance.
        return new HourlyIndexUpdater(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HourlyIndexUpdater) create((TaskScope) p1, (CoroutineContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        HourlyTitleItem title;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows it before any list work
        // is done.
        ResultChecks.throwOnFailure(value);

        HourlyForecastViewModel viewModel = this.viewModel;
        int found = HourlyForecastViewModel.INITIAL_INDEX;
        List<BaseHourlyItem> list = viewModel.getForecastList();

        if (list != null) {
            Iterable typeFiltered = list;
            ArrayList filtered = new ArrayList();
            for (Object item : typeFiltered) {
                if (item instanceof HourlyTitleItem) {
                    filtered.add(item);
                }
            }
            // getOrNull gives null when the index is outside the title rows. For example, a list
            // of [titleA, hour, titleB, hour] with index 1 gives titleB at position 2. With index
            // 5 it gives null, and indexOf(null) is -1 when the list holds no null.
            title = (HourlyTitleItem) CollectionUtils2.getOrNull(this.index, (List) filtered);
        } else {
            title = null;
        }

        // Position of the requested title row in the full list, or -1 when there is no list
        viewModel.pendingScrollIndex = list != null ? list.indexOf(title instanceof BaseHourlyItem ? title : null) : -1;
        // The index is stored before the trigger is posted, so a reader prompted by the trigger
        // finds the new value already set.
        viewModel.refreshTrigger.postValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
