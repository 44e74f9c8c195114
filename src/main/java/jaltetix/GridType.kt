package jaltetix

/** Home-screen grid a theme asks for; [value] is the matching native-feature code. */
enum class GridType(val value: String) {
    GRID_4_BY_4("gs_4X4"),
    GRID_5_BY_5("gs_5X5");

    companion object {
        /** The grid with this value, or null. */
        fun parse(value: String): GridType? = entries.firstOrNull { it.value == value }

        /** The grid with this value; an unknown value gives the default 5x5 grid. */
        fun fromValue(value: String): GridType = parse(value) ?: GRID_5_BY_5
    }
}
