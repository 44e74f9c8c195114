/*
 * Passes this component to every registered cache's fetch, but only when analytics exists with a
 * tracker and the name is non-empty and not excluded.
 */
package jaltetix

internal suspend fun ComponentInfo.filterComponent() {
    val analyticsTrackers = AnalyticsManager.instance?.eventTracker
    if (AnalyticsManager.instance == null) return

    val componentName = name
    if (componentName == "" || componentName == null) return

    val pkgName = name
    if (pkgName == "") return
    if (ExcludedComponents.names.contains(pkgName)) return

    analyticsTrackers ?: return

    CacheRegistry.instance.caches.forEach { tracker ->
        tracker.fetch(this@filterComponent)
    }
}
