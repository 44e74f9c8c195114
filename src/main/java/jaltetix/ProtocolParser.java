/*
 * Turns a protocol name back into the matching OkHttp Protocol constant by comparing it for exact
 * equality with each constant's toString, and throws IOException when none matches.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Protocol;

public final class ProtocolParser {
    public static Protocol parse(String protocol) throws IOException {
        // A null argument throws here before any comparison is made.
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Protocol protocolVal = Protocol.HTTP_1_0;
        if (Intrinsics.areEqual(protocol, protocolVal.toString())) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = Protocol.HTTP_1_1).toString())) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = Protocol.H2_PRIOR_KNOWLEDGE).toString())) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = Protocol.HTTP_2).toString())) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = Protocol.SPDY_3).toString())) {
            return protocolVal;
        }
        if (Intrinsics.areEqual(protocol, (protocolVal = Protocol.QUIC).toString())) {
            return protocolVal;
        }
        // Reached for every unknown name, including a known one in different letter case, since
        // matching is exact.
        throw new IOException("Unexpected protocol: " + protocol);
    }
}
