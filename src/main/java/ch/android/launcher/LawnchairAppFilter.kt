package ch.android.launcher

import android.content.Context
import com.android.launcher3.AppFilter

/**
 * The launcher's app filter (AppSearchTask asks it which activities the all-profiles search lists).
 * Declared nowhere: written from its caller; the launcher hides no app, so it shows each one as
 * [AppFilter] does.
 */
class LawnchairAppFilter(context: Context) : AppFilter()
