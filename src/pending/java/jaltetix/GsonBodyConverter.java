/*
 * Turns an object into a JSON request body: the Gson TypeAdapter writes it through a JsonWriter
 * into an in-memory buffer as UTF-8, and the buffered bytes become a request body with a JSON
 * media type.
 */
package jaltetix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class GsonBodyConverter implements Converter {

    public static final ResponseBody2 MEDIA_TYPE;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        // Reading the pattern initializes the media type class first
        Pattern pattern = ResponseBody2.PATTERN;
        // Parsed once when the class loads and shared by every body this converter creates.
        MEDIA_TYPE = MediaTypes.parse("application/json; charset=UTF-8");
    }

    public GsonBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        try {
            Buffer2 buffer = new Buffer2();
            OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer, 1), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
            this.adapter.write(jsonWriter, value);
            // Closing flushes the writer chain into the buffer; reading before this could miss
            // bytes still held in the writers.
            jsonWriter.close();
            // Reads buffer.size bytes, which is everything written.
            ByteString3 content = buffer.readByteString(buffer.size);
            return RequestBody2.create(MEDIA_TYPE, content);
        } catch (Throwable thrown) {
            // Any error from the adapter or writers reaches the caller as its original type, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
