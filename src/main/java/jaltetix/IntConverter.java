package jaltetix;

import retrofit2.Converter;
import okhttp3.ResponseBody;
import java.io.IOException;

/**
 * Converts a ResponseBody to an Integer using Retrofit's Converter interface.
 */
public final class IntConverter implements Converter {
    public static final IntConverter INSTANCE = new IntConverter();

    /**
     * Converts the given object (expected to be a ResponseBody) to an Integer.
     *
     * @param value The object to convert, expected to be a ResponseBody.
     * @return The Integer value from the response body.
     */
    public final Object convert(Object value) throws IOException {
        // Integer.valueOf throws NumberFormatException on non-numeric text, e.g. "42" gives 42 but
        // " 42" or "" throws.
        return Integer.valueOf(((ResponseBody) value).string());
    }
}
