package ch.android.launcher.predictions

import android.content.Context
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.util.ComponentKey

/** Predicts the apps the user opens next: the ones launched most recently (AppLaunchTracker). */
class LawnchairAppPredictor(val context: Context) {
    companion object {
        /** The predicted apps (SwitchSupplier case 24). */
        @JvmStatic
        fun loadApps(predictor: LawnchairAppPredictor): List<ComponentKey> =
            AppLaunchTracker.INSTANCE.get(predictor.context).recentApps

        /** The apps of [apps] that are predicted, in the prediction's order (DeferredAction 9). */
        @JvmStatic
        fun filterApps(predictor: LawnchairAppPredictor, apps: List<*>): List<com.android.launcher3.AppInfo> {
            val byKey = apps.filterIsInstance<com.android.launcher3.AppInfo>().associateBy { it.toComponentKey() }
            return loadApps(predictor).mapNotNull { byKey[it] }
        }
    }
}

/** Makes the launcher's app predictor (SwitchSupplier cases 25, 26). */
class LawnchairPredictionManager(val context: Context) {
    companion object {
        @JvmStatic
        fun createPredictor(manager: LawnchairPredictionManager) = LawnchairAppPredictor(manager.context)
    }

    /** The predictor used while predictions are off: it makes none. */
    class NoOpAppPredictor(val context: Context) {
        companion object {
            @JvmStatic
            fun createPredictor(predictor: NoOpAppPredictor): LawnchairAppPredictor? = null
        }
    }
}
