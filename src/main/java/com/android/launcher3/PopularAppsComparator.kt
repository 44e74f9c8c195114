/*
 * Sorts items, cast to AppInfo, ascending by their package's rank in the map. compareValues puts
 * unranked packages, which map to null, first.
 */
package com.android.launcher3

class PopularAppsComparator<T  : Any>(private val popularAppsPackages: Map<String, Int>) :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return  compareValues(
            popularAppsPackages[(o1 as AppInfo).componentName.packageName],
            popularAppsPackages[(o2 as AppInfo).componentName.packageName])

    }
}
