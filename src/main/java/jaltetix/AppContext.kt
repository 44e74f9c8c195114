package jaltetix

import android.content.Context
import ch.android.launcher.LawnchairApp

/** The application context. */
fun getAppContext(): Context = LawnchairApp.instance.applicationContext
