package jaltetix

/** Told about the app-open ad the wallpaper browser asks the application to show. */
interface AppOpenAdListener
