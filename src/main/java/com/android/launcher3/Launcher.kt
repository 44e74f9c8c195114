package com.android.launcher3

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle

/** The home screen activity. */
open class Launcher : BaseBackNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher)
    }

    companion object {
        /** The launcher behind a view's context, which may be wrapped (themes, dialogs). */
        @JvmStatic
        fun getLauncher(context: Context): Launcher {
            var current = context
            while (current !is Launcher) current = (current as ContextWrapper).baseContext
            return current
        }
    }
}
