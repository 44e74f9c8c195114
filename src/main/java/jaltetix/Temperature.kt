package jaltetix

/** The unit a temperature is shown in. */
enum class Temperature { C, F }
