package jaltetix

/** A colour channel held to 0..255 (AppUtils' blur passes pack each channel with it). */
fun clampChannel(value: Int): Int = value.coerceIn(0, 255)
