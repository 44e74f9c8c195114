package jaltetix;

import java.io.IOException;

/**
 * Wraps an {@link IOException} in a runtime exception.
 */
public final class IoWrapperException extends RuntimeException {
  /**
   * Both fields start as the wrapped exception, but only pendingCause can be reassigned.
   */
  public IOException pendingCause;
  public final IOException cause;

  public IoWrapperException(IOException cause) {
    super(cause);
    this.pendingCause = cause;
    this.cause = cause;
  }
}
