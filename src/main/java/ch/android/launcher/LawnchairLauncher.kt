package ch.android.launcher

import android.os.Bundle
import com.android.launcher3.Launcher
import jaltetix.GestureController

/** The home activity declared in the manifest. */
class LawnchairLauncher : Launcher() {
    val gestureController by lazy { GestureController(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workspace.setOnTouchListener { v, ev -> sidebarHost.onHomeTouch(ev) || gestureController.onBlankAreaTouch(v, ev) }
        hotseat.setOnTouchListener(gestureController::onBlankAreaTouch)
        jaltetix.LauncherHost.current = jaltetix.LauncherHost(java.lang.ref.WeakReference(this))
    }

    companion object {
        /** Request code of the storage permission request (Utilities.requestStoragePermission). */
        const val staticFlag = 666

        /** Raised while ScreenshotTaker draws the home screen for a backup (BackupTask reads it). */
        @JvmField var takingScreenshot = false

        /** The icon and the item of the icon editor last opened (ActionClickListener kind 25; its result reads them). */
        @JvmField var currentEditIcon: android.graphics.drawable.Drawable? = null
        @JvmField var currentEditInfo: com.android.launcher3.ItemInfo? = null
    }
}
