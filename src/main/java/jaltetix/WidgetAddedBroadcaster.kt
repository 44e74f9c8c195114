/*
 * Announces a newly added weather widget through an in-process LocalBroadcastManager broadcast
 * carrying its RemoteViews and id. A stored JSON map of widget ids to types, read from
 * preferences, decides whether to send. With nothing stored the broadcast always goes out.
 * Otherwise it goes out only for ids absent from the map.
 */
package jaltetix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.welrovan.android.radarhome.presentation.models.WeatherWidgetIdEvent

internal suspend fun broadcastWidgetAdded(context: Context, views: RemoteViews, widgetId: Int) {
    val stored =
        PreferenceStore.getString("weather_widget_ids_types", null)

    fun sendBroadcast() {
        val intent = Intent("intent_action_widget_added")
        val bundle = Bundle().apply {
            putParcelable("weather_widget_info", WeatherWidgetIdEvent(views, widgetId))
        }
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    // Both paths send the same action and extra. Only the second one also sets the package on the
    // intent.
    if (stored == null) {
        sendBroadcast()
    } else {
        val type = Types.newParameterizedType(
            Map::class.java,
            Integer::class.java,
            Integer::class.java
        )
        // Moshi reads the JSON object's keys as Integer through the parameterized type. Malformed
        // JSON throws out of this function, and a null result sends nothing. Example: stored
        // {"5":2} suppresses the broadcast for widget 5 but not for widget 7.
        val map =
            RegistryHolder.getInstance().adapter<Map<Int, Int>>(type, Util.NO_ANNOTATIONS, null)
                .fromJson(stored)
        map?.let {
            if (!it.containsKey(widgetId)) {
                val intent = Intent("intent_action_widget_added")
                val bundle = Bundle().apply {
                    putParcelable("weather_widget_info", WeatherWidgetIdEvent(views, widgetId))
                }
                intent.putExtras(bundle)
                intent.setPackage(context.packageName)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
    }
}

/** The coroutine WeatherWidgetProvider.updateWidgetViews launches: runs [broadcastWidgetAdded]. */
class WidgetAddedBroadcaster(val context: Context, val views: RemoteViews, val widgetId: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the broadcast runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = broadcastWidgetAdded(context, views, widgetId)
}
