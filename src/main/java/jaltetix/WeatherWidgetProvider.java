/*
 * Reacts to refresh, pin and delete broadcasts for weather widgets, builds the pending intents
 * that widget views use to refresh and to open the app, and queues background updates through
 * WorkManager. Subclasses supply the widget type, the per-widget update and the rendering. Refresh
 * broadcasts built by createRefreshPendingIntent come back through onReceive to onUpdateWidget.
 * enqueueUpdate and onDisabled share the same tag prefix plus type name, so disabling a type
 * cancels its queued updates.
 */
package jaltetix;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.WidgetForecastData;
import com.welrovan.android.radarhome.presentation.widget.worker.WeatherWidgetUpdateWorker;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import java.util.concurrent.TimeUnit;

public abstract class WeatherWidgetProvider extends AppWidgetProvider {

  public final ConcurrentHashMap pendingJobs = new ConcurrentHashMap<>();
  /**
   * A supervisor job means a failure in one launched coroutine leaves the scope and its other
   * coroutines running; IO is the default dispatcher.
   */
  public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

  @Override
  public final void onEnabled(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public final void onDisabled(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    Constraints networkConstraints = WeatherWidgetUpdateWorker.networkConstraints;
    WidgetType widgetType = getWidgetType();
    Intrinsics.checkNotNullParameter(widgetType, "widgetType");
    widgetType.name();
    WorkManager workManager = WorkManager.getInstance(context);
    String workName = "WEATHER_WIDGET_UPDATE_WORK_" + widgetType.name();
    Intrinsics.checkNotNullExpressionValue(workName, "toString(...)");
    // Cancels by tag rather than by unique name, so every queued update of this widget type is
    // dropped, whatever its widget id.
    workManager.cancelAllWorkByTag(workName);
    getWidgetType().name();
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    if (intent != null) {
      String action = intent.getAction();
    }

    // A null intent or null action matches none of the branches.
    if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "refresh_action")) {
      // A missing extra yields INVALID_APPWIDGET_ID. The refresh is then skipped, as it also is
      // when there is no context.
      int appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
      if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && context != null) {
        WidgetType type = getWidgetType();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(...)");
        onUpdateWidget(context, appWidgetId, type, manager);
      }
    } else if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "widget_pinning")) {
      Toast.makeText(context, context != null ? context.getString(R.string.widget_added_message) : null, Toast.LENGTH_SHORT).show();
      SearchAnalytics.logEvent$default("minusone_widgets_added", getWidgetType().getWidgetType(), null, null, null, null, null, 124);
    } else if (Intrinsics.areEqual(AppWidgetManager.ACTION_APPWIDGET_DELETED, intent != null ? intent.getAction() : null)) {
      SearchAnalytics.logEvent$default("radar_widget_removed", getWidgetType().getWidgetType(), null, null, null, null, null, 124);
    }
  }

  public abstract WidgetType getWidgetType();

  /**
   * Called for each valid refresh broadcast, with this provider's own widget type.
   */
  public abstract void onUpdateWidget(Context context, int appWidgetId, WidgetType widgetType, AppWidgetManager appWidgetManager);

  public abstract void renderWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetForecastData forecastData);

  public final void launchRefresh(int appWidgetId, WidgetType widgetType) {
    Intrinsics.checkNotNullParameter(widgetType, "widgetType");
    // Runs WidgetTypeSaver on the scope's IO dispatcher and returns at once, without waiting for
    // it to finish.
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetTypeSaver(this, appWidgetId, widgetType, null));
  }

  public static PendingIntent createRefreshPendingIntent(Context context, int appWidgetId, String widgetType, Class cls) {
    Intrinsics.checkNotNullParameter(context, "context");
    // An explicit intent to the given receiver class, so the broadcast reaches that provider's
    // onReceive.
    Intent refreshIntent = new Intent(context, (Class<?>) cls);
    refreshIntent.setAction("refresh_action");
    refreshIntent.putExtra("appWidgetId", appWidgetId);
    refreshIntent.putExtra("refresh_scr", widgetType);

    // The widget id is also the request code, so each widget gets its own PendingIntent.
    // FLAG_UPDATE_CURRENT swaps in the latest extras when one already exists for that id, and
    // FLAG_IMMUTABLE stops the sender from changing them.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(
        context,
        appWidgetId,
        refreshIntent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
    return pendingIntent;
  }

  public final PendingIntent createOpenAppIntent(int appWidgetId, Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    Intent openAppIntent = new Intent(Intent.ACTION_VIEW);
    // Opens the app through a deep link built from the radarhome scheme and the minusone
    // authority; the extras ask it to show the sidebar for this widget type.
    openAppIntent.setData(new Uri.Builder().scheme("radarhome").authority("minusone").build());
    openAppIntent.putExtra("show_sidebar_direct", true);
    openAppIntent.putExtra("widget_type", getWidgetType().getType());

    PendingIntent pendingIntent = PendingIntent.getActivity(
        context,
        appWidgetId,
        openAppIntent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
    return pendingIntent;
  }

  public final void updateWidgetViews(Context context, int appWidgetId, RemoteViews views) {
    // Hands the views to WidgetAddedBroadcaster on the main dispatcher; this call returns before
    // that work runs.
    BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new WidgetAddedBroadcaster(context, views, appWidgetId, null));
  }

  public static void enqueueUpdate(Context context, int appWidgetId, WidgetType widgetType) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(widgetType, "widgetType");
    Constraints networkConstraints = WeatherWidgetUpdateWorker.networkConstraints;
    Data inputData = new Data.Builder().putInt("widget_id", appWidgetId).putInt("widget_type", widgetType.getType()).build();
    Intrinsics.checkNotNullExpressionValue(inputData, "build(...)");
    String tag = "WEATHER_WIDGET_UPDATE_WORK_" + widgetType.name();
    Intrinsics.checkNotNullExpressionValue(tag, "toString(...)");
    // Each run waits for the worker's network constraints. Retries back off exponentially from 5
    // seconds (5, 10, 20 seconds and so on, within WorkManager's limits).
    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WeatherWidgetUpdateWorker.class)
        .setConstraints(WeatherWidgetUpdateWorker.networkConstraints)
        .setInputData(inputData)
        .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            5L,
            TimeUnit.SECONDS)
        .addTag(tag)
        .build();
    // The unique name combines type and widget id. With KEEP, a second call made while work of
    // that name is pending or running is ignored, so two quick refreshes of widget 7 queue only
    // one run.
    String workName = "WEATHER_WIDGET_UPDATE_WORK_" + widgetType.name() + "_" + appWidgetId;
    Intrinsics.checkNotNullExpressionValue(workName, "toString(...)");
    WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, workRequest);
  }
}
