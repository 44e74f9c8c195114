package com.android.launcher3

/**
 * The launcher's state machine as far as its one caller (TaggedRunnable kind 0, a deferred state
 * change) reaches it: the state it is in, and the id of its latest change.
 */
class LauncherStateManager {
    @JvmField var state: LauncherState? = null
    @JvmField var changeId = 0

    companion object {
        /** A deferred change from [from] to [to]: it applies, and [onComplete] runs, only if no other change came since [id]. */
        @JvmStatic
        fun a(manager: LauncherStateManager, id: Int, from: LauncherState?, to: LauncherState?, onComplete: Runnable?) {
            if (manager.changeId != id || manager.state != from) return
            manager.state = to
            manager.changeId++
            onComplete?.run()
        }
    }
}

/** A state of the launcher (its home, its app drawer...): a type its state manager moves between. */
open class LauncherState
