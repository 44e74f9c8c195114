package jaltetix

import android.view.View

/** The first commit's throttled click listener ([ThrottledClickListener]) under the name the fragments call. */
fun View.setDebouncedClickListener(intervalMs: Long = 600L, onClick: (View) -> Unit) =
    setOnClickListener(ThrottledClickListener(ValueBox(), intervalMs, ValueMapper { onClick(it as View) }))
