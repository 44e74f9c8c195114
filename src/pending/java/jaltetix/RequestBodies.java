/*
 * Builds byte-array request bodies from strings or from byte ranges. fromString picks a charset
 * from the media type, encodes the text and hands the bytes to fromBytes. fromBytes checks the
 * range before wrapping it.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class RequestBodies {
    public static ByteArrayRequestBody fromString(String str, ResponseBody2 responseBody2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Charset charset = CharsetHolder.defaultCharset;
        if (responseBody2 != null) {
            Pattern pattern = ResponseBody2.PATTERN;
            Charset declared = responseBody2.charset(null);
            // A media type with no charset is rewritten to declare utf-8, while the bytes use
            // CharsetHolder.defaultCharset. A null media type keeps the default charset and stays
            // null.
            if (declared == null) {
                responseBody2 = MediaTypeParser.parse(responseBody2 + "; charset=utf-8");
            } else {
                charset = declared;
            }
        }
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return fromBytes(bytes, responseBody2, 0, bytes.length);
    }

    public static ByteArrayRequestBody fromBytes(byte[] bytes, ResponseBody2 responseBody2, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        long length = bytes.length;
        long j = offset;
        long j2 = byteCount;
        byte[] shared = Util.byteArray;
        // The check runs in long arithmetic so that offset plus count cannot overflow. For a
        // 10-byte array, offset 4 with count 6 passes and count 7 throws. The (j | j2) < 0 test
        // catches either value being negative.
        if ((j | j2) < 0 || j > length || length - j < j2) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // The constructor takes the count before the offset.
        return new ByteArrayRequestBody(responseBody2, bytes, byteCount, offset);
    }

    /**
     * Default-argument helper: bit 1 of the mask replaces the media type with null, and bit 2
     * forces offset 0. The count is always the array length.
     */
    public static ByteArrayRequestBody fromBytesWithDefaults$default(RequestBodies requestBodies, byte[] bytes, ResponseBody2 responseBody2, int i, int i2) {
        ResponseBody2 bodyType = null;
        if ((i2 & 1) == 0) {
            bodyType = responseBody2;
        }
        int offset = (i2 & 2) != 0 ? 0 : i;
        int byteCount = bytes.length;
        requestBodies.getClass();
        return fromBytes(bytes, bodyType, offset, byteCount);
    }
}
