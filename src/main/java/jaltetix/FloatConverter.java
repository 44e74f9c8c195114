package jaltetix;

import retrofit2.Converter;
import okhttp3.ResponseBody;
import java.io.IOException;

public final class FloatConverter implements Converter {
    public static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public final Object convert(Object response) throws IOException {
        // Stateless singleton. The response must be a ResponseBody, or the cast throws.
        return Float.valueOf(((ResponseBody) response).string());
    }
}
