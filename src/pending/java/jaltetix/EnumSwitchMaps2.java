/*
 * Holds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * LocationSource, IndividualIdentifier, Reason and WidgetType. Each table is sized to the enum's
 * current constant count and filled once when the class initializes. Constants that are not listed
 * keep 0, which matches no numbered case.
 */
package jaltetix;

import com.welrovan.android.radarhome.presentation.models.Reason;
import com.welrovan.android.shortcuts.id.IndividualIdentifier;

public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by ordinal(), with values starting at 1: IP_LOCATION maps to 1 and NULL_LOCATION to
     * 2.
     */
    public static final int[] $SwitchMap$jaltetix$LocationSource;
    public static final int[] $SwitchMap$com$launcher$android$shortcuts$id$IndividualIdentifier;
    public static final int[] $SwitchMap$com$launcher$android$radarhome$presentation$models$Reason;
    public static final int[] $SwitchMap$jaltetix$WidgetType;

    static {
        int[] locationSourceMap = new int[LocationSource.values().length];
        // Each store sits in its own try block. A constant missing from the enum at run time
        // throws NoSuchFieldError, which leaves its slot at 0 while the remaining entries still
        // load.
        try {
            locationSourceMap[LocationSource.IP_LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locationSourceMap[LocationSource.NULL_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$LocationSource = locationSourceMap;
        int[] identifierMap = new int[IndividualIdentifier.values().length];
        try {
            identifierMap[IndividualIdentifier.RADAR_CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            identifierMap[IndividualIdentifier.RADAR_WEATHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            identifierMap[IndividualIdentifier.RADAR_AQI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$launcher$android$shortcuts$id$IndividualIdentifier = identifierMap;
        int[] reasonMap = new int[Reason.values().length];
        try {
            reasonMap[Reason.API_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[Reason.NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$launcher$android$radarhome$presentation$models$Reason = reasonMap;
        // WidgetType cases run from 1 to 6 in the listed order, from WIDGET_WEEKLY_WEATHER to
        // WIDGET_SMALL.
        int[] widgetTypeMap = new int[WidgetType.values().length];
        try {
            widgetTypeMap[WidgetType.WIDGET_WEEKLY_WEATHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypeMap[WidgetType.WIDGET_DAILY_WEATHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypeMap[WidgetType.WIDGET_AQI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypeMap[WidgetType.WIDGET_LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypeMap[WidgetType.WIDGET_MEDIUM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypeMap[WidgetType.WIDGET_SMALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$WidgetType = widgetTypeMap;
    }
}
