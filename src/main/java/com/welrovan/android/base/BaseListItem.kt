package com.welrovan.android.base

/** A row of the search lists (the click callbacks name it so). */
typealias BaseListItem = jaltetix.SearchListItem
