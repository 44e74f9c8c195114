/*
 * Coroutine body that turns a list of timestamps into ruler items and posts them to the view
 * model. It first rounds the current time to the half hour in the view model's zone and formats it
 * as a reference label. Each timestamp then gets a short label and a full label, both upper-cased,
 * plus an on-the-hour flag. The item whose full label equals the reference label is marked
 * current, and its index is written to the view model's layerIndex. The body has no suspension
 * points, so it runs straight through to posting the list.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Builds the hourly ruler items for the given timestamps and posts them to the view model. */
public final class HourlyItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadarViewModel viewModel;
    public final List timestamps;

    public HourlyItemsBuilder(RadarViewModel viewModel, List timestamps, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.timestamps = timestamps;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HourlyItemsBuilder(viewModel, timestamps, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it synchronously.
        HourlyItemsBuilder builder = (HourlyItemsBuilder) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        builder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result this coroutine was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        RadarViewModel viewModel = this.viewModel;
        String zoneId = viewModel.timeZoneId;
        TimeZone timeZone;
        try {
            // A null id makes getTimeZone throw and falls back to the default zone; an unknown id
            // does not throw and yields GMT.
            timeZone = TimeZone.getTimeZone(zoneId);
        } catch (Exception e) {
            timeZone = TimeZone.getDefault();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        LauncherHelper.roundToHalfHour(calendar, calendar.get(Calendar.MINUTE));
        long currentTime = calendar.getTimeInMillis();
        String currentLabel = LauncherHelper.formatTime(viewModel.timeZoneId, "EEE H:mm aa", currentTime);
        Iterable timestamps = (Iterable) this.timestamps;
        // Pre-sizes the list from the collection's size, or 10 if the iterable is not a
        // Collection.
        int size = CollectionsKt.collectionSizeOrDefault(timestamps, 10);
        ArrayList list = new ArrayList<>(size);
        int index = 0;
        for (Object item : timestamps) {
            int nextIndex = index + 1;
            // Stops with an error if the count passes Integer.MAX_VALUE and the index wraps
            // negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long timestamp = ((Number) item).longValue();
            String itemZoneId = viewModel.timeZoneId;
            Calendar itemCalendar = Calendar.getInstance();
            itemCalendar.setTimeZone(LauncherHelper.getTimeZone(itemZoneId));
            itemCalendar.setTimeInMillis(LauncherHelper.toMillis(timestamp));
            LauncherHelper.roundToHalfHour(itemCalendar, itemCalendar.get(Calendar.MINUTE));
            // The minute is read after rounding, so for example a result of 0 marks the item as on
            // the hour.
            int minute = itemCalendar.get(Calendar.MINUTE);
            String fullLabel = LauncherHelper.formatTime(viewModel.timeZoneId, "EEE H:mm aa", timestamp);
            if (Intrinsics.areEqual(currentLabel, fullLabel)) {
                // If more than one item matches, the last matching index is the one kept.
                viewModel.layerIndex = index;
            }
            String timeLabel = LauncherHelper.formatTime(viewModel.timeZoneId, "h:mm aa", timestamp);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // The default locale is used, so for example "3:30 pm" becomes "3:30 PM".
            String upperTimeLabel = timeLabel.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTimeLabel, "toUpperCase(...)");
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
            String upperFullLabel = fullLabel.toUpperCase(locale2);
            Intrinsics.checkNotNullExpressionValue(upperFullLabel, "toUpperCase(...)");
            boolean isCurrent = Intrinsics.areEqual(currentLabel, fullLabel);
            list.add(new RulerUiModel(timestamp, upperTimeLabel, upperFullLabel, index, isCurrent, minute == 0));
            index = nextIndex;
        }
        list.toString();
        // postValue may be called from a background thread, and observers receive the list later
        // on the main thread.
        viewModel.rulerDataLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
