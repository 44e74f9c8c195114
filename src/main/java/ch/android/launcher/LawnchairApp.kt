package ch.android.launcher

import android.app.Application

/** The launcher's Application: holds the process-wide instance that helpers read. */
open class LawnchairApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: LawnchairApp
            private set
    }
}
