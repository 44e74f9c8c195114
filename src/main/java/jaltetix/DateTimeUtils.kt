package jaltetix

/** The date-time helpers' other name (SunMoonView calls LauncherHelper's members through it). */
typealias DateTimeUtils = LauncherHelper
