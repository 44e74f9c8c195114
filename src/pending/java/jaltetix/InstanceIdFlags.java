/*
 * Class initialization builds a FlagFactory for a content URI and creates one boolean flag,
 * defaulting to false, which is held in disableInstanceIdFlag.
 */
package jaltetix;

import android.net.Uri;

public final class InstanceIdFlags implements ThemeFlagsInstance {
    public static final MeasurementFlag disableInstanceIdFlag;

    static {
        Uri addModuleApiUri = FlagUris.contentUri("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(null, addModuleApiUri, "", "", true, false, true, false, null);
        disableInstanceIdFlag = builder.createFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
