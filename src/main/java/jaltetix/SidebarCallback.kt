package jaltetix

/** Told when the sidebar intro is over (written from SidebarIntroActivity, its caller). */
interface SidebarCallback {
    fun endOnboarding()
}
