package jaltetix;

public enum DrawerMode {
    Tabs("pref_drawerTabs"),
    Folders("pref_drawerFolders"),
    Flowerpot("pref_drawerFlowerpot");

    private static final qK ENTRIES = CollectionUtils.enumEntriesOf(values());
    private final String prefsKey;

    DrawerMode(String str) {
        this.prefsKey = str;
    }

    public static qK getEntries() {
        return ENTRIES;
    }

    public final String getPrefsKey() {
        return this.prefsKey;
    }
}
