package jaltetix;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Utility for exposing and attaching Contexts. */
public class CoroutineContextHolder {
  public static final Logger logger = Logger.getLogger(CoroutineContextHolder.class.getName());

  public static final CoroutineContextHolder ROOT = new CoroutineContextHolder();

  /**
   * Return the context associated with the current execution unit.
   */
  public static CoroutineContextHolder current() {
    ((ThreadLocalContextStorage) ContextStorageHolder.storage).getClass();
    CoroutineContextHolder fromContextStorage =
        (CoroutineContextHolder) ThreadLocalContextStorage.localContext.get();
    CoroutineContextHolder root = ROOT;
    // An empty thread-local means the root context is current.
    if (fromContextStorage == null) {
      fromContextStorage = root;
    }
    if (fromContextStorage == null) {
      return root;
    }
    return fromContextStorage;
  }

  /**
   * Attach this context to be the current context for the current execution and return the
   * previous one.
   */
  public final CoroutineContextHolder attach() {
    ((ThreadLocalContextStorage) ContextStorageHolder.storage).getClass();
    ThreadLocal localContext = ThreadLocalContextStorage.localContext;
    CoroutineContextHolder previous = (CoroutineContextHolder) localContext.get();
    CoroutineContextHolder root = ROOT;
    if (previous == null) {
      previous = root;
    }
    // The previous context is read before it is overwritten, so the caller can hand it back to
    // detach.
    localContext.set(this);
    if (previous == null) {
      return root;
    }
    return previous;
  }

  /**
   * Detach this context from the current execution as {@code toAttach}. Restores the state of the
   * context.
   *
   * @param toAttach the context to restore, not null
   */
  public final void detach(CoroutineContextHolder toAttach) {
    // Pass ROOT, not null, to restore the root context.
    if (toAttach == null) {
      throw new NullPointerException("toAttach");
    }

    ((ThreadLocalContextStorage) ContextStorageHolder.storage).getClass();
    ThreadLocal localContext = ThreadLocalContextStorage.localContext;
    CoroutineContextHolder current = (CoroutineContextHolder) localContext.get();
    CoroutineContextHolder root = ROOT;
    // A mismatch is logged at SEVERE with a stack trace, but the restore below still happens.
    if ((current == null ? root : current) != this) {
      Level level = Level.SEVERE;
      Throwable trace = new Throwable().fillInStackTrace();
      ThreadLocalContextStorage.logger.log(level, "Context was not attached when detaching", trace);
    }
    // Restoring the root clears the thread-local instead of storing ROOT, so null stays the root
    // marker.
    if (toAttach != root) {
      localContext.set(toAttach);
    } else {
      localContext.set(null);
    }
  }
}
