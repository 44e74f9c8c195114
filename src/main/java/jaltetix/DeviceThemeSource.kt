package jaltetix

/** Where a loaded device theme came from; [source] is the value logged with it. */
enum class DeviceThemeSource(val source: String) {
    API("api"),
    FALLBACK("fallback")
}
