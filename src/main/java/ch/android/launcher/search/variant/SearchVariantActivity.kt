package ch.android.launcher.search.variant

/**
 * The design variant of the search screen (hot words, history, suggestions and apps in blocks) is the
 * built search screen; its own source is not in the first commit, only its binding.
 */
typealias SearchVariantActivity = ch.android.launcher.search.SearchActivity
