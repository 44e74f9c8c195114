/*
 * Lists three app drawer layouts, each paired with the preference key string it is stored under.
 * getEntries returns an entries list built once from values() when the class loads.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DrawerMode {
    Tabs("pref_drawerTabs"),
    Folders("pref_drawerFolders"),
    Flowerpot("pref_drawerFlowerpot");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String prefsKey;

    DrawerMode(String str) {
        this.prefsKey = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getPrefsKey() {
        return this.prefsKey;
    }
}
