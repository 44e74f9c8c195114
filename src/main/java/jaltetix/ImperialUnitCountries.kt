package jaltetix

/** Countries whose weather is shown in imperial units (ISO 3166 codes). */
object ImperialUnitCountries {
    @JvmField
    val codes = setOf("US", "LR", "MM")
}
