/*
 * Pairs a non-null default message instance with the parser that instance supplies, and records a
 * cached size of -1 at construction.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class MessageParser implements ParserProvider {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public final int cachedSize;
    public final Message2 defaultInstance;
    public final ConfigMarker parser;

    public MessageParser(ProtoContext defaultInstance) {
        // defaultInstance must be non-null. Its parser is fetched once here.
        Intrinsics.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        // Runs only after the null check, so the parser is never requested from a null instance.
        this.parser = defaultInstance.getParserForType();
        // Starts at -1.
        this.cachedSize = -1;
    }
}
