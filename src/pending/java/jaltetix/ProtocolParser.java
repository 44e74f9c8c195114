package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ProtocolParser {
    /**
     * Checks the input against each constant's protocol value in the order shown and returns the
     * first match. A string matching none of the six throws an IOException that includes the
     * input.
     */
    public static HttpProtocol parse(String protocol) throws IOException {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        HttpProtocol protocolVal = HttpProtocol.HTTP_1_0;
        if (Intrinsics.areEqual(protocol, protocolVal.protocol)) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = HttpProtocol.HTTP_1_1).protocol)) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = HttpProtocol.H2_PRIOR_KNOWLEDGE).protocol)) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = HttpProtocol.HTTP_2).protocol)) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = HttpProtocol.SPDY_3).protocol)) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = HttpProtocol.QUIC).protocol)) {
            return protocolVal;
        }
        throw new IOException("Unexpected protocol: " + protocol);
    }
}
