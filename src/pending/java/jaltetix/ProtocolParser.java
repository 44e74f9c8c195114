package jaltetix;

import java.io.IOException;

public final class ProtocolParser {
    /**
     * Checks the input against each constant's protocol value in the order shown and returns the
     * first match. A string matching none of the six throws an IOException that includes the
     * input.
     */
    public static HttpProtocol parse(String protocol) throws IOException {
        kb.C0(protocol, "protocol");
        HttpProtocol protocolVal = HttpProtocol.HTTP_1_0;
        if (kb.b0(protocol, protocolVal.protocol)) {
            return protocolVal;
        }
        if (kb.b0(protocol, (protocolVal = HttpProtocol.HTTP_1_1).protocol)) {
            return protocolVal;
        }
        if (kb.b0(protocol, (protocolVal = HttpProtocol.H2_PRIOR_KNOWLEDGE).protocol)) {
            return protocolVal;
        }
        if (kb.b0(protocol, (protocolVal = HttpProtocol.HTTP_2).protocol)) {
            return protocolVal;
        }
        if (kb.b0(protocol, (protocolVal = HttpProtocol.SPDY_3).protocol)) {
            return protocolVal;
        }
        if (kb.b0(protocol, (protocolVal = HttpProtocol.QUIC).protocol)) {
            return protocolVal;
        }
        throw new IOException("Unexpected protocol: " + protocol);
    }
}
