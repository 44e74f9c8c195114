/*
 * Removes or updates launcher workspace items by pairing a database job on Dispatchers.Main with a
 * refresh job on DispatcherHolder.mainDispatcher, both started in the current launcher's lifecycle
 * scope. Each suspend method starts the two jobs without ordering them against each other and
 * returns only once both are done. The model writer and scope are looked up from launcherApp on
 * every access, so they follow whichever launcher instance is current.
 */
package jaltetix

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.model.ModelWriter
import com.android.launcher3.util.IntArray
import com.android.launcher3.util.IntSparseArrayMap
import com.android.launcher3.util.ItemInfoMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs removal and update work for workspace items in the launcher's lifecycle scope.
 */
class WorkspaceItemRemover(val launcherApp: LauncherAppState) {

    val modelWriter: ModelWriter
        get() {
            val launcher = launcherApp.launcher
            return launcher.modelWriter
        }

    private val launcherScope: LifecycleCoroutineScope
        get() {
            val launcher = launcherApp.launcher
            return launcher.lifecycleScope
        }
    companion object {
        fun matcherForItemIds(
            array: ArrayList<*>
        ): ItemInfoMatcher {
            // The unchecked cast does not check element types; an element that is not an ItemInfo
            // fails only when iterated.
            val items = array as ArrayList<ItemInfo>
            // Ids are keys, so duplicate items collapse to one entry; an empty list yields a
            // matcher built from an empty map.
            val idMap = IntSparseArrayMap<Boolean>(0)
            val iterator = items.iterator()

            while (iterator.hasNext()) {
                idMap.put(iterator.next().id, true)
            }
            return ItemInfoMatcher.ofItemIds(idMap, false)
        }
    }

    suspend fun removeItemsAndRefresh(intArray: IntArray, array: ArrayList<*>) {
        val items = array as ArrayList<out ItemInfo>
        try {
            val databaseJob = launcherScope.launch(Dispatchers.Main) {
                (modelWriter.deleteItemsFromDatabase(items))
            }

            val refreshJob = launcherScope.async(DispatcherHolder.mainDispatcher) {
                SuspendStateUtils.workspaceComponentsRemovedCollector(intArray)
            }

            databaseJob.join()
            // join only waits and does not rethrow the database job's failure, while await
            // rethrows a failure from the refresh job.
            refreshJob.await()
        } catch (e: Throwable) {
            throw e
        }
    }

    suspend fun removeItemsById(array: ArrayList<*>) {
        val itemIds = matcherForItemIds(array)
        try {
            val databaseJob = launcherScope.launch(Dispatchers.Main) {
                (modelWriter.enqueueDeleteRunnable(itemIds, true))
            }
            val refreshJob = launcherScope.async(DispatcherHolder.mainDispatcher) {
                SuspendStateUtils.workspaceComponentsRemovedCollector(
                    itemIds)
            }
            databaseJob.join()
            refreshJob.await()
            } catch (e: Throwable) {
                throw e
            }
        }

    /**
     * Both jobs update rather than delete: updateItemsInDatabase persists the items and
     * updateItemsAndNotify refreshes with them.
     */
    suspend fun deleteItemsAndUpdate(array: ArrayList<*>) {
        val shortcutsAndWidgets = array as ArrayList<out ItemInfo>
        try {
            val databaseJob = launcherScope.launch(Dispatchers.Main) {
                (modelWriter.updateItemsInDatabase(shortcutsAndWidgets))
            }
            val refreshJob = launcherScope.async(DispatcherHolder.mainDispatcher) {
                (modelWriter.updateItemsAndNotify(shortcutsAndWidgets,
                    true))
            }

            databaseJob.join()
            refreshJob.await()
        } catch (e: Throwable) {
            throw e
        }
    }
}
