/*
 * Exception for a missing element, carrying only a message.
 */
package jaltetix;

import java.util.NoSuchElementException;

public final class UnknownElementException extends NoSuchElementException {
   public UnknownElementException(String message) {
      super(message);
   }
}
