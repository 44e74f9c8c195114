package jaltetix

// Pieces of the twilight updater that exist nowhere else, written from TwilightUpdater: only the
// members it uses.

/** Told the new sunrise and sunset when they change (TwilightUpdater's listeners). */
interface ConnectionHolder {
    fun onTwilightStateChanged(state: TwilightState)
}

/**
 * Runnables posted to a handler, picked by kind (19: the app picker's loaded apps replace its list, from
 * DispatchRunnable5 case 19; 21: hand a twilight state to its listener).
 */
class DispatchRunnable2(private val kind: Int, private val target: Any, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                val adapter = target as AppShortcutAdapter
                @Suppress("UNCHECKED_CAST")
                adapter.items = argument as ArrayList<ListItem2?>
                adapter.notifyDataSetChanged()
            }
            21 -> (target as ConnectionHolder).onTwilightStateChanged(argument as TwilightState)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
