package jaltetix

/** Where a loaded device theme came from; [source] is the value logged with it. */
enum class Gv(val source: String) {
    API("api"),
    FALLBACK("fallback")
}
