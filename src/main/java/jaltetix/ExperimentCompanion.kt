package jaltetix

/** Look-ups of [LauncherExperiment] by its value (the Java enum's Companion). */
class ExperimentCompanion {
    fun fromValue(value: String): LauncherExperiment? = LauncherExperiment.values().firstOrNull { it.value == value }
    fun find(value: String): LauncherExperiment? = fromValue(value)
}
