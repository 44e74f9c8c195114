/*
 * Class initialization creates two boolean flags from one FlagFactory, feature tracking defaulting
 * to true and client telemetry defaulting to false; only the client telemetry flag is kept, in
 * clientTelemetryFlag.
 */
package jaltetix;

import android.net.Uri;

public final class TelemetryFlags implements TelemetryFlagSource {
    public static final MeasurementFlag clientTelemetryFlag;

    static {
        Uri addModuleApiUri = FlagUris.contentUri("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(null, addModuleApiUri, "", "", true, false, true, false, null);
        builder.createFlag("measurement.gmscore_feature_tracking", true);
        clientTelemetryFlag = builder.createFlag("measurement.gmscore_client_telemetry", false);
    }
}
