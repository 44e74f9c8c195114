package com.android.launcher3.allapps

/** The app drawer's list of apps, over the store of the apps bound to the launcher. */
class AlphabeticalAppsList(val allAppsStore: AllAppsStore?)
