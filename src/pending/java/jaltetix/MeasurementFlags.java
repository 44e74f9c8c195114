/*
 * Registers four measurement collection flags under the measurement package URI when the class
 * loads. Only the campaign referrer flag, whose default is false, is kept in a field.
 */
package jaltetix;

import android.net.Uri;

public final class MeasurementFlags implements StateMarker {
    public static final MeasurementFlag lastDeepLinkReferrerCampaign;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(null, uri, "", "", true, false, true, false, null);
        factory.booleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        factory.booleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        lastDeepLinkReferrerCampaign = factory.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        // Unlike the boolean flags, this long flag takes its default value before its name.
        factory.longFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
