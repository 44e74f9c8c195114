/*
 * Enumerates launcher experiments, each tied to a fixed string key returned by getValue.
 * getEntries returns an EnumEntries list built once from values() during class initialization.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LauncherExperiment {
    HOME_SCREEN_DEFAULT("HomeScreenDefaultExperience"),
    PLUS_ONE_DEFAULT("PlusOneDefaultExperience"),
    SEARCH_BAR_MIDDLE("SearchBarAtMiddle"),
    PLATFORM_WIDGET_DISABLED("PlatformWidgetDisabled"),
    HORIZONTAL_APP_DRAWER("HorizontalAppDrawer"),
    DO_NOT_INSTALL_APP_PLUS_ONE("DoNotInstallAppOnPlusOne"),
    APP_DRAWER_BG_TRANSPARENT("ABT"),
    APP_DRAWER_SEARCH_BAR_BOTTOM("ASBB");

    /**
     * Key given to the constructor, distinct from name(); e.g. SEARCH_BAR_MIDDLE maps to
     * "SearchBarAtMiddle" and APP_DRAWER_BG_TRANSPARENT to "ABT".
     */
    private final String value;

    LauncherExperiment(String value) {
        this.value = value;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    public static final ExperimentCompanion Companion = new ExperimentCompanion();
}
