package jaltetix

import ch.android.launcher.search.variant.models.BaseSearchItem

/** The header row of the search lists. */
typealias SearchHeaderModel = SearchHeaderItem

/** An update of one home block: its position and its new item. */
typealias BlockUpdate = Pair<Int, BaseSearchItem>

/** The app's preference store, as the search screen names it. */
typealias PreferenceHelper = AppComponents
