package jaltetix

/** A time from the weather API in epoch seconds (or already in milliseconds) as milliseconds. */
fun Long.toMillis(): Long = if (this < 1_000_000_000_000) this * 1000 else this
