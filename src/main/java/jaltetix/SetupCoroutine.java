/*
 * Runs one-time setup for a RadarMainView screen as a coroutine body with no suspension point. It
 * wires the weather ViewPager2 and the navigation bar, selects the radar tab, hooks the action
 * button, then reschedules a periodic background location worker. Each view step reads
 * fragment.binding afresh and is skipped if the binding or its view is null, whereas a missing
 * sidebarHost throws. The worker is scheduled only when the fragment has a Context.
 */
package jaltetix;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationBarView;
import com.welrovan.android.radarhome.presentation.workers.DailyLocationUpdateWorker;
import com.welrovan.android.sidebar.SidebarHost;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadarMainView fragment;
    
    public SetupCoroutine(final RadarMainView fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final Continuation create(Object o, final Continuation continuation) {
        // The argument o is ignored; each created coroutine captures the same fragment.
        o = new SetupCoroutine(this.fragment, continuation);
        return (Continuation)o;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke runs the whole body at once and returns Unit, discarding invokeSuspend's result;
        // this works because the body never suspends.
        final SetupCoroutine coroutine = (SetupCoroutine) this.create(o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(o);
        final RadarMainView fragment = this.fragment;
        final BottomInsetsTargets binding = fragment.binding;
        if (binding != null) {
            final ViewPager2 viewPager = binding.viewPager;
            if (viewPager != null) {
                final SidebarHost sidebarHost = fragment.sidebarHost;
                // sidebarHost is a late-initialized property, so it must be assigned before this
                // coroutine runs or the uninitialized-property exception is raised here.
                if (sidebarHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
                    throw null;
                }
                final AppCompatActivity activity = sidebarHost.activity();
                viewPager.setAdapter(new WeatherTabsAdapter(activity));
                // ViewPager2's default offscreen page limit.
                viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                // Swipes no longer change pages; only programmatic calls such as setCurrentItem
                // do, and the callback registered next is told of each change.
                viewPager.setUserInputEnabled(false);
                viewPager.registerOnPageChangeCallback(new WeatherTabChangeListener(fragment));
            }
        }
        final BottomInsetsTargets binding2 = fragment.binding;
        if (binding2 != null) {
            final NavigationBarView navigationBar = binding2.navigationBar;
            if (navigationBar != null) {
                navigationBar.setOnItemSelectedListener(new HomeInsetsListener(fragment));
                // A null tint list shows the item icons in their own colours instead of a single
                // tint.
                navigationBar.setItemIconTintList(null);
            }
        }
        // Called only after the pager callback and the item listener are attached, so both are in
        // place when the tab is selected.
        fragment.selectRadarTab();
        final BottomInsetsTargets binding3 = fragment.binding;
        if (binding3 != null) {
            final IncludedViewBinding actionBar = binding3.firstInclude;
            if (actionBar != null) {
                final Button actionButton = actionBar.actionButton;
                if (actionButton != null) {
                    actionButton.setOnClickListener(new ClickListenerByType(fragment, 0));
                }
            }
        }
        final Context context = fragment.getContext();
        // A detached fragment has no Context, in which case no worker is cancelled or scheduled.
        if (context != null) {
            WorkManager.getInstance(context).cancelUniqueWork("radar_update_daily_location_worker_tag");
            final Class<DailyLocationUpdateWorker> clazz = DailyLocationUpdateWorker.class;
            // The interval comes from remote config and is treated as minutes. WorkManager raises
            // periodic intervals below 15 minutes to 15, so a remote value of 5 still runs about
            // every 15 minutes.
            final long interval = RemoteConfig.getInstance().getLong("daily_location_update_interval");
            final TimeUnit minutes = TimeUnit.MINUTES;
            // With a remote value of 60, the first run comes no sooner than 15 minutes after
            // scheduling and later runs about every 60 minutes. Runs happen only while the
            // worker's constraints hold, and failures are retried under its backoff policy.
            final PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(clazz, interval, minutes).setConstraints(DailyLocationUpdateWorker.constraints).setBackoffCriteria(DailyLocationUpdateWorker.backoffPolicy.policy, ((Number)DailyLocationUpdateWorker.backoffPolicy.delay).longValue(), DailyLocationUpdateWorker.backoffPolicy.unit).setInitialDelay(15L, minutes).addTag("radar_update_daily_location_worker_tag").build();
            // Because the name was cancelled just above, KEEP finds no active work under it, and
            // this request, with the current interval, is enqueued.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("radar_update_daily_location_worker_tag", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
            final String className = Thread.currentThread().getStackTrace()[2].getClassName();
            StringsKt.substringAfterLast(className, '.', className);
        }
        return Unit.INSTANCE;
    }
}
