/*
 * Enumerates two alert channels, each pairing a lowercase identifier with a display title;
 * getEntries returns both constants as a Kotlin EnumEntries built once from values().
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertChannel {
    INTERNAL_ALERTS("internal_alerts", "Internal Alerts"),
    GLOBAL_ALERTS("global_alerts", "Global Alerts");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;
    private final String names;

    AlertChannel(String id, String names) {
        this.id = id;
        this.names = names;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNames() {
        return this.names;
    }
}
