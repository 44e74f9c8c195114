/*
 * Checked exception carrying a message and an optional cause, which callers must declare or catch.
 */
package jaltetix;

public final class AppException extends Exception {
   public AppException(String message) {
      super(message);
   }

   public AppException(String message, Throwable cause) {
      super(message, cause);
   }
}
