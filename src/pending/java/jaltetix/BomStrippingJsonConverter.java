/*
 * Turns an HTTP response body into an object by skipping a leading UTF-8 byte order mark, passing
 * the rest to the wrapped JSON adapter and rejecting trailing content. The body is closed whether
 * parsing returns or throws.
 */
package jaltetix;

import okhttp3.ResponseBody;
import java.io.IOException;

public final class BomStrippingJsonConverter implements Converter {
    public static final ByteString3 UTF8_BOM = ByteStrings.decodeHex("EFBBBF");
    public final JsonAdapter delegate;

    public BomStrippingJsonConverter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        BufferedSource source = body.source();
        Object result;
        try {
            if(source.rangeEquals(0L, UTF8_BOM)) {
                // Skips exactly as many bytes as the mark holds, three.
                source.skip(UTF8_BOM.data.length);
            }

            JsonSourceReader reader = new JsonSourceReader(source);
            result = this.delegate.fromJson(reader);
            // Anything left after the first complete value fails the conversion rather than being
            // ignored.
            if(reader.peek() != ArraySource.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }

        return result;
    }
}
