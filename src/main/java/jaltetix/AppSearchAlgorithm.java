/*
 * Runs app-drawer searches on a background thread and delivers results on the thread that built
 * the object. doSearch posts the request as message 100 to a handler on a shared background
 * thread. handleMessage there queries a content provider for matching app components, drops those
 * of an excluded user, then waits up to 500 ms for suggestion strings from a separate task. The
 * filled request is posted as message 200 to the result handler, which calls the callbacks unless
 * cancel(true) was the last cancel call.
 */
package jaltetix;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.UserHandle;

import com.android.launcher3.allapps.search.AllAppsSearchBarController;
import com.android.launcher3.allapps.search.SearchAlgorithm;
import com.android.launcher3.util.ComponentKey;
import com.google.android.apps.nexuslauncher.search.AppSearchProvider;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AppSearchAlgorithm implements SearchAlgorithm, Handler.Callback {
    /**
     * Static, so the first instance creates and starts the thread and every later instance reuses
     * it; this class never stops it.
     */
    public static HandlerThread searchThread;
    public final Context context;
    public final Handler resultHandler;
    public final Handler searchHandler;
    /**
     * Set only by cancel and read when a result is delivered; doSearch does not reset it, so after
     * cancel(true) results stay suppressed until cancel(false) is called.
     */
    public boolean cancelled;

    public AppSearchAlgorithm(Context context) {
        this.context = context;
        // Handler(Callback) binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one; results are delivered there.
        this.resultHandler = new Handler(this);
        if (searchThread == null) {
            // Priority -2 equals Process.THREAD_PRIORITY_FOREGROUND, slightly above the default 0.
            searchThread = new HandlerThread("search-thread", -2);
            searchThread.start();
        }
        this.searchHandler = new Handler(searchThread.getLooper(), this);
    }

    @Override
    public final void cancel(boolean bl) {
        this.cancelled = bl;
        // Queued searches that have not started are dropped either way; a search already running
        // still finishes and posts its result.
        this.searchHandler.removeMessages(100);
        if (bl) {
            // Only a real cancel also discards results already posted but not yet delivered.
            this.resultHandler.removeMessages(200);
        }
    }

    @Override
    public final void doSearch(String string2, AllAppsSearchBarController.Callbacks callbacks) {
        // Dropping queued requests first means fast typing searches only the latest query; a
        // search in progress is not interrupted.
        this.searchHandler.removeMessages(100);
        Message.obtain(this.searchHandler, 100, new SearchRequest(string2, callbacks)).sendToTarget();
    }

    @Override
    public final boolean handleMessage(Message message) {
        int n = message.what;
        // Code 100 runs on the search thread and 200 on the result thread; any other code is
        // reported as unhandled.
        if (n != 100) {
            if (n != 200) {
                return false;
            }
            if (!this.cancelled) {
                SearchRequest request = (SearchRequest) message.obj;
                request.callbacks.onSearchResult(request.query, request.apps, request.suggestions);
            }
        } else {
            SearchRequest request = (SearchRequest) message.obj;
            Context context = this.context;
            // The query becomes one path segment of a content URI, which Uri.Builder
            // percent-encodes.
            Uri searchUri = new Uri.Builder().scheme("content").authority("com.weatherradarhome.weather.forecast.live.radar.aqi.android.appssearch").appendPath(request.query).build();
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(searchUri, null, null, null, null);
                // A null cursor makes this call throw NullPointerException, which is caught below,
                // so the search goes on with no apps.
                int n2 = cursor.getColumnIndex("suggest_intent_data");
                while (cursor.moveToNext()) {
                    Uri uri = Uri.parse(cursor.getString(n2));
                    ComponentKey componentKey = AppSearchProvider.toComponentKey(context, uri);
                    UserHandle userHandle = ExpressionParser.getExcludedUser(context);
                    // A row is skipped only when both users are non-null and equal; otherwise it
                    // is kept.
                    if (userHandle != null && componentKey.user != null && componentKey.user.equals(userHandle)) continue;
                    request.apps.add(componentKey);
                }
            }
            catch (NullPointerException nullPointerException) {
                // no cursor was returned; the app list stays as collected so far
            }
            catch (Throwable throwable) {
                // Any other failure closes the cursor and rethrows, so no result is posted for
                // this request.
                if (cursor != null) {
                    cursor.close();
                }
                throw throwable;
            }
            if (cursor != null) {
                cursor.close();
            }
            // A new single-thread executor is created for each search so the wait for suggestions
            // can be bounded.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Future future = executorService.submit(new SearchTask(4, this, request));
            try {
                try {
                    // On timeout or any other exception the request keeps its apps and no
                    // suggestions are added.
                    List<String> list = (List<String>) future.get(500L, TimeUnit.MILLISECONDS);
                    request.suggestions.addAll(list);
                }
                catch (TimeoutException timeoutException) {
                    Logger2.log("TimeoutException in searchThread");
                    AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("appdrawer_searchsuggestion_fetchAPI_timeout"));
                }
                catch (Exception exception) {
                    if (exception.getLocalizedMessage() != null) {
                        Logger2.log("Exception in searchThread " + exception.getLocalizedMessage());
                    } else {
                        Logger2.log("Exception in searchThread");
                    }
                }
            }
            finally {
                // Runs on every path: the task is interrupted if still running and the executor is
                // shut down so its thread can end.
                future.cancel(true);
                executorService.shutdown();
            }
            // Posted even when the suggestion fetch failed, so the callbacks still get the app
            // matches.
            Message.obtain(this.resultHandler, 200, request).sendToTarget();
        }
        return true;
    }
}
