/*
 * The two systems a Temperature2 reads its degrees in: Celsius or Fahrenheit.
 */
package jaltetix

enum class UnitSystem {
    UNIT_METRIC,
    UNIT_IMPERIAL
}
