/*
 * A coroutine body that looks up the device's default browser from the onboarding activity in two
 * ways and sends both results together, so that the two can be compared in one record. create
 * binds the same activity to a new completion, and invoke runs that copy at once without
 * suspending. Lookup failures become null values rather than stopping the event.
 */
package jaltetix;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.welrovan.android.model.CustomAnalyticsEvent;

/**
 * Logs the default browser's label and the first element of the default-browser pair as one
 * analytics event.
 */
public final class DefaultAppAnalyticsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingActivity activity;

    /**
     * The arity 2 passed to super matches Function2, whose two arguments are a scope and a
     * continuation.
     */
    public DefaultAppAnalyticsCollector(OnboardingActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DefaultAppAnalyticsCollector(this.activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create ignores the scope value and builds a new instance bound to the same activity,
        // which the body only reads.
        DefaultAppAnalyticsCollector collector = (DefaultAppAnalyticsCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and invoke hands back Unit once the body completes.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String browserLabel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows here if the resumed value carries a failure, before any lookup starts.
        ResultKt.throwOnFailure(object);
        OnboardingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter((Object) activity, (String) "<this>");
        String browserPairValue = null;
        try {
            ResolveInfo defaultBrowserInfo = BrowserUtils.getDefaultBrowserInfo(activity);
            // 128 is PackageManager.GET_META_DATA. The label is null when there is no default
            // browser.
            browserLabel = defaultBrowserInfo != null ? activity.getPackageManager().getApplicationLabel(activity.getPackageManager().getApplicationInfo(defaultBrowserInfo.activityInfo.packageName, 128)).toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package of the resolved activity cannot be found, the label stays null and
            // the event is still sent.
            browserLabel = null;
        } catch (SecurityException e2) {
            // Denied package access is treated the same way, but other exceptions from the lookup
            // propagate.
            browserLabel = null;
        }
        // This call sits outside the try block, so an exception it throws ends the body before
        // anything is logged.
        Pair defaultBrowserPair = BrowserUtils.getDefaultBrowserPair(activity);
        if (defaultBrowserPair != null) {
            // Only the first element is used, and the value stays null when no pair comes back.
            browserPairValue = (String) defaultBrowserPair.first;
        }
        // Sent even when both values are null.
        AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("platform_default_apps").addProperty("strvalue", browserLabel).addProperty("strvalue2", browserPairValue));
        return Unit.INSTANCE;
    }
}
