package com.welrovan.android.sidebar

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts the minus-one sidebar (the home screen). */
interface SidebarHost {
    fun activity(): AppCompatActivity

    fun closeSidebar()

    fun isSidebarVisible(): Boolean

    /** Whether the host is the device's home app (HomeBroadcastReceiver). */
    fun isDefaultHome(): Boolean = jaltetix.Launcher2.isDefaultLauncher(activity())

    /** The app's rating dialog (MainFragmentEventHandler kind 5). */
    fun openFiveStarRatingDialog()

    /** Brings the home screen page [screenId] into view (MainFragmentEventHandler kind 12, after a widget was added there). */
    fun moveToWidgetWorkspace(screenId: Int)

    /** The sidebar's introduction (the audio location onboarding's first step, AudioOnboardingContinuation). */
    fun showIntroductionScreen()
}
