/*
 * Lists widget kinds, each with a numeric type and a display label. getEntries exposes them in
 * declaration order.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetType {
    /**
     * Types run from 6 down to 1 in declaration order, so ordinal and type differ. WIDGET_AQI has
     * ordinal 0 and type 6; WIDGET_SMALL has ordinal 5 and type 1.
     */
    WIDGET_AQI(6, "AQI Widget"),
    WIDGET_WEEKLY_WEATHER(5, "Weekly Forecast widget"),
    WIDGET_DAILY_WEATHER(4, "Daily Forecast widget"),
    WIDGET_LARGE(3, "Extended Widget"),
    WIDGET_MEDIUM(2, "Simple Widget"),
    WIDGET_SMALL(1, "Minimal Widget");

    public static final EmptyMarker Companion = new EmptyMarker();
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;
    private final String widgetType;

    WidgetType(int i, String str) {
        this.type = i;
        this.widgetType = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }

    public final String getWidgetType() {
        return this.widgetType;
    }
}
