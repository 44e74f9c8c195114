/*
 * Retrofit converter that reads a response body as text and yields true only when that text is
 * "true", ignoring case.
 */
package jaltetix;

import retrofit2.Converter;
import okhttp3.ResponseBody;
import java.io.IOException;

public final class BooleanConverter implements Converter {
   public static final BooleanConverter INSTANCE = new BooleanConverter();

   @Override
   public final Object convert(Object value) throws IOException {
      return Boolean.valueOf(((ResponseBody) value).string());
   }
}
