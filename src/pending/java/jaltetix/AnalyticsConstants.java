/*
 * Holds fixed analytics event names and a default status map that sets currentstatus to enabled.
 */
package jaltetix;

import java.util.List;
import java.util.Map;

public abstract class AnalyticsConstants {
    public static final List eventNames = kotlin.collections.CollectionsKt.listOf(new String[]{"ad_impression", "InstallSuccess", "searchcount", "FirstSearchPerformed", "currentstatus", "UpdateSuccess"});
    public static final Map defaultStatusMap = MapUtils.mapOf(new Pair3("currentstatus", "enabled"));
}
