package com.google.android.apps.nexuslauncher.smartspace

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The at-a-glance view above the workspace; a search in progress is flagged while it lasts (ProviderDispatcher case 20 clears it). */
class SmartspaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isSearching = false
}
