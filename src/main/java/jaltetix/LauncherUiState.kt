package jaltetix

/** What the home activity shows: its home screen or the app drawer. */
enum class LauncherUiState { HOME, ALL_APPS }
