/*
 * Static helpers for HTTP/2 frame reading: a 3-byte length read, padding removal from a frame
 * length, and protocol errors thrown as unchecked IOException. The static block sets a logger
 * named after Http2Frames and the connection preface bytes.
 */
package jaltetix;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2FrameUtil implements FrameReader {
    public static final ByteString3 connectionPreface;
    public static final Logger logger;

    public static int readMedium(BufferedSource bufferedSource) {
        // Reads three bytes, big-endian, as an unsigned 24-bit value. The & 255 stops negative
        // bytes from sign-extending; for example, 0x00 0x01 0xFF gives 511.
        return ((bufferedSource.readByte() & 255) << 16) | ((bufferedSource.readByte() & 255) << 8) | (bufferedSource.readByte() & 255);
    }

    public static int unpaddedLength(int length, byte flags, short padding) {
        short padding2 = padding;
        // Flag bit 8 marks a padded frame, whose one-byte pad length counts in the length. For
        // example, length 100, flags 8 and padding 10 gives 89, while padding 120 against 99
        // throws.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding2 <= length) {
            return (short) (length - padding2);
        }
        throwProtocolError("PROTOCOL_ERROR padding %s > remaining length %s", Short.valueOf(padding2), Integer.valueOf(length));
        // Never reached, since throwProtocolError always throws; it only ends the method for
        // Java's return rules.
        throw null;
    }

    public static void throwProtocolError(String message, Object... args) {
        // Thrown without declaring the checked IOException.
        throw Http2FrameUtil.<RuntimeException>sneakyThrow(new IOException(String.format(Locale.US, message, args)));
    }

    /**
     * T is erased, so the cast never checks anything at run time and any Throwable, checked ones
     * included, escapes. The RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Logger log = Logger.getLogger(Http2Frames.class.getName());
        logger = log;
        ByteString3 empty = ByteString3.EMPTY;
        connectionPreface = ByteStrings.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }
}
