package jaltetix

import com.welrovan.android.radarhome.presentation.models.HourlyAdItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block [HourlyAdViewHolder.bind] launches: the item's banner goes into the row's frame, as the feed's ad rows do. */
class HourlyAdCoroutine(
    private val holder: HourlyAdViewHolder, private val item: HourlyAdItem, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        AdViewRenderer.render(holder.binding.layout, item.adBaseDataModel, null, true, true, true)
}
