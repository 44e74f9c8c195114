package ch.android.launcher

import com.android.launcher3.Launcher

/** The home activity declared in the manifest. */
class LawnchairLauncher : Launcher()
