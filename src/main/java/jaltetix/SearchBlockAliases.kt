package jaltetix

import ch.android.launcher.search.variant.models.BaseSearchItem

/** The header row of the search lists. */
typealias SearchHeaderModel = SearchHeaderItem

/** An update of one home block: its position and its new item. */
typealias BlockUpdate = Pair<Int, BaseSearchItem>

/** The app's preference store, as the search screen names it. */
typealias PreferenceHelper = AppComponents

/** The search provider the search screen shows (its icon and name). */
typealias SearchProvider2 = ch.android.launcher.globalsearch.providers.web.WebSearchProvider

/** Renamed copy of Kotlin's two-argument function type. */
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
