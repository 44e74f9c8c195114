package jaltetix

/** Events the app puts on its EventLogger bus (written from SidebarIntroActivity). */
enum class EventNames { SIDEBAR_INTRO_DISMISSED }
