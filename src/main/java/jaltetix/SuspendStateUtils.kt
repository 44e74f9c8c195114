package jaltetix

import com.android.launcher3.LauncherAppState
import com.android.launcher3.util.IntArray
import com.android.launcher3.util.ItemInfoMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Brings the running launcher's workspace up to date after its items change. */
object SuspendStateUtils {
    /** After items were stored: adds the screens created for them. */
    suspend fun workspaceComponentsRemovedCollector(newScreens: IntArray) = withContext(Dispatchers.Main) {
        LauncherAppState.getInstanceNoCreate()?.launcher?.bindAddScreens(newScreens)
    }

    /**
     * After items were deleted: the first commit's coroutine body [WorkspaceComponentsRemovedCollector] has
     * the model's callbacks (the launcher) take the matching views off the workspace.
     */
    suspend fun workspaceComponentsRemovedCollector(matcher: ItemInfoMatcher) = withContext(Dispatchers.Main) {
        LauncherAppState.getInstanceNoCreate()?.let { app ->
            WorkspaceComponentsRemovedCollector(WorkspaceItemRemover(app), matcher, null).invoke(this, null)
        }
    }
}
