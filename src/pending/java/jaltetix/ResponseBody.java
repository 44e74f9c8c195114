/*
 * HTTP response body whose subclasses supply length, media type and a source. close shuts the
 * source quietly, and string reads the whole source once and then closes it.
 */
package jaltetix;

import kotlin.text.Charsets;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public ContentCache contentCache;

    public abstract long contentLength();

    public abstract MediaType contentType();

    @Override
    public void close() {
        Util.closeQuietly(source());
    }

    public abstract BufferedSource source();

    // Reads the whole body using the content type's charset, falling back to UTF-8
    public final String string() {
        BufferedSource source = source();
        String result;
        try {
            MediaType contentType = contentType();
            Charset charset;
            // Example: charset=ISO-8859-1 in the content type decodes as ISO-8859-1, while no
            // content type, or one without a charset, decodes as UTF-8.
            if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }
            // A byte-order mark at the start of the source takes precedence over the chosen
            // charset.
            result = source.readString(Util.bomAwareCharset(source, charset));
        } catch (Throwable e) {
            // The read failure is rethrown unchanged while the source is still closed.
            try {
                throw e;
            } finally {
                CoroutineLauncher.closeFinally(source, e);
            }
        }
        CoroutineLauncher.closeFinally(source, null);
        return result;
    }
}
