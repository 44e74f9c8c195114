package jaltetix

/** The screens of the wallpaper browser: the first commit's ScreenMode, under the name the wallpapers activity gives it. */
typealias WallpaperScreen = ScreenMode
