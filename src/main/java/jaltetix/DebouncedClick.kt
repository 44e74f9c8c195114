package jaltetix

import android.os.SystemClock
import android.view.View

/** A click listener that ignores clicks coming within [intervalMs] of the last one it let through. */
fun View.setDebouncedClickListener(intervalMs: Long = 600L, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            onClick(view)
        }
    }
}
