/*
 * Enumerates the places a screen can be reached from, each paired with a fixed string name read
 * through getScreenName; getEntries returns a list built once from values() in declaration order.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenOrigin {
    NOTIFICATION("Notification"),
    WELCOME_SCREEN("Welcome"),
    SET_DEFAULT("SET_DEFAULT"),
    FALLBACK_SCREEN("fallback"),
    SETTING_SCREEN_FROM_WELCOME("setting_from_welcome_screen"),
    SETTING_SCREEN_FROM_FALLBACK("setting_from_fallback_screen"),
    EXIT_PLU_CONVERT_FROM_FALLBACK("exit_after_plu_convert_from_fallback"),
    EXIT_PLU_CONVERT_FROM_WELCOME("exit_after_plu_convert_from_welcome"),
    EXIT("exit");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The stored names differ from the constant names except for SET_DEFAULT, so name() and this
     * value match only for that constant.
     */
    private final String screenName;

    ScreenOrigin(String str) {
        this.screenName = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getScreenName() {
        return this.screenName;
    }
}
