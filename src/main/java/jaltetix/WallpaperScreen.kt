package jaltetix

/** The screens of the wallpaper browser. */
enum class WallpaperScreen { HOME, LIST, DETAIL }
