/*
 * Screen choices (lock, home or both), each with a fixed string code from getType. The Kotlin
 * EnumEntries list is built once from values().
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenTarget {
    LOCK("lockscreen"),
    HOME("homescreen"),
    LOCK_AND_HOME("both");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    ScreenTarget(String type)
    {
        this.type = type;
    }

    public static EnumEntries getEntries()
    {
        return ENTRIES;
    }

    public final String getType()
    {
        return type;
    }
}
