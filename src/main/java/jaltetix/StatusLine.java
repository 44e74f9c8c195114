/*
 * Immutable HTTP status line holding protocol, numeric code and reason phrase, which toString
 * turns back into its text form.
 */
package jaltetix;

import okhttp3.Protocol;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLine {
    public final Protocol protocol;
    public final int statusCode;
    public final String reasonPhrase;

    public StatusLine(Protocol protocol, int statusCode, String message) {
        // Protocol and message must be non-null; statusCode is stored with no range check.
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(message, "message");
        this.protocol = protocol;
        this.statusCode = statusCode;
        this.reasonPhrase = message;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Only HTTP_1_0 is written as HTTP/1.0 and every other protocol prints as HTTP/1.1, e.g.
        // (HTTP_2, 200, "OK") gives "HTTP/1.1 200 OK".
        if (this.protocol == Protocol.HTTP_1_0) {
            builder.append("HTTP/1.0");
        } else {
            builder.append("HTTP/1.1");
        }
        builder.append(' ');
        builder.append(this.statusCode);
        builder.append(' ');
        builder.append(this.reasonPhrase);
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }
}
