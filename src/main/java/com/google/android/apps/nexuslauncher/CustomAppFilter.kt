package com.google.android.apps.nexuslauncher

import android.content.ComponentName
import android.os.UserHandle

/**
 * Which apps the drawer shows. Declared nowhere: written from its one caller (DispatchFunction2 kind
 * 10, the app list's filter), with only the member it calls.
 */
abstract class CustomAppFilter {
    abstract fun shouldShowApp(app: ComponentName, user: UserHandle): Boolean
}
