/*
 * Compares five stored experiment strings with the current values from AbExpKeys, overwrites the
 * stored copies with fresh values, and returns whether any of the five pairs differed. A missing
 * stored value reads as "", so a first run returns true when any current value is non-empty.
 */
package jaltetix

suspend fun syncAbExpPrefs(): Boolean {
    val abExp1 = Preferences2.getString("ABExp1_pref", "") as String
    val abExp2 = Preferences2.getString("ABExp2_pref", "") as String
    val abExp3 = Preferences2.getString("ABExp3_pref", "") as String
    val abExp4 = Preferences2.getString("ABExp4_pref", "") as String
    val abExp5 = Preferences2.getString("ABExp5_pref", "") as String

    // All current values are read before any comparison is made
    val currentAbExp1 = AbExpKeys.getString("ABExp1")
    val currentAbExp2 = AbExpKeys.getString("ABExp2")
    val currentAbExp3 = AbExpKeys.getString("ABExp3")
    val currentAbExp4 = AbExpKeys.getString("ABExp4")
    val currentAbExp5 = AbExpKeys.getString("ABExp5")

    // The flag is first set by key 1 alone, and the if below raises it for keys 2 to 5, so the
    // result is true when at least one pair differs.
    var isAbExpPrefChanged =
        currentAbExp1 != abExp1
    if (currentAbExp2 != abExp2 || currentAbExp3 != abExp3 || currentAbExp4 != abExp4 || currentAbExp5 != abExp5) {
        isAbExpPrefChanged = true
    }
    // The stored copies are overwritten whether or not anything changed, so a second call with
    // unchanged keys returns false. The values are read again from AbExpKeys here rather than
    // taken from the variables above.
    Preferences2.putString("ABExp1_pref", AbExpKeys.getString("ABExp1"))
    Preferences2.putString("ABExp2_pref", AbExpKeys.getString("ABExp2"))
    Preferences2.putString("ABExp3_pref", AbExpKeys.getString("ABExp3"))
    Preferences2.putString("ABExp4_pref", AbExpKeys.getString("ABExp4"))
    Preferences2.putString("ABExp5_pref", AbExpKeys.getString("ABExp5"))

    return isAbExpPrefChanged
}
