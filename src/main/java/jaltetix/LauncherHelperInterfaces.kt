package jaltetix

import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException

// The interfaces LauncherHelper (and WeatherTypeContext) implement, written from what LauncherHelper
// overrides: each holds only those members. Those LauncherHelper overrides nothing of are markers.

/** Answers whether the helper is enabled. */
interface KE {
    fun a(): Boolean
}

/** Something that can be shut down. */
interface eN0 {
    fun shutdown()
}

/** Parses a value from animation JSON, scaled (Lottie's value parser, which is package-private there). */
interface Jw {
    @Throws(IOException::class)
    fun c0(reader: JsonReader, scale: Float): Any
}

interface Zn1
interface jm1
interface qw
interface Wb
interface aF0
interface OK
interface w60
