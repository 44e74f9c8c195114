/*
 * Unchecked exception that carries an ErrorResponse; its message is built from the raw code and
 * message, for example "HTTP 404 Not Found".
 */
package jaltetix;

import java.util.Objects;

public final class HttpException2 extends RuntimeException {
   public final transient ErrorResponse response;

   public HttpException2(ErrorResponse errorResponse) {
      super("HTTP " + Objects.requireNonNull(errorResponse, "response == null").raw.code + " " + errorResponse.raw.message);
      this.response = errorResponse;
   }
}
