package jaltetix;

public final class StatusLine {
    public final Protocol protocol;
    public final int statusCode;
    public final String reasonPhrase;

    public StatusLine(Protocol protocol, int statusCode, String message) {
        NullChecks.checkNotNullParameter(protocol, "protocol");
        NullChecks.checkNotNullParameter(message, "message");
        this.protocol = protocol;
        this.statusCode = statusCode;
        this.reasonPhrase = message;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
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
        NullChecks.checkNotNullExpressionValue(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }
}
