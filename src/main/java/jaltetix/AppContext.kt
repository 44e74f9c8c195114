package jaltetix

import android.content.Context
import ch.android.launcher.LawnchairApp

/** The application context. */
fun getAppContext(): Context = LawnchairApp.instance.applicationContext

/** Runs [block] with the app's context. */
inline fun runWithContext(block: (Context) -> Unit) = block(getAppContext())
