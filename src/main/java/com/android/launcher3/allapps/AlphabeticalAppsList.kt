package com.android.launcher3.allapps

/** The app drawer's list of apps, over the store of the apps bound to the launcher. */
class AlphabeticalAppsList(val allAppsStore: AllAppsStore?) {
    /** The apps the list shows, as last handed over. */
    @JvmField val apps = ArrayList<Any?>()

    companion object {
        /** The apps changed: the list takes the new ones (DispatchFunction2 kind 13). */
        @JvmStatic
        fun onAppsChanged(list: AlphabeticalAppsList, apps: List<*>): Any {
            list.apps.clear()
            list.apps.addAll(apps)
            return Unit
        }
    }
}
