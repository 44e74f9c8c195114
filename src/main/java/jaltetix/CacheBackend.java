package jaltetix;

import kotlin.coroutines.Continuation;

/**
 * Every method except clear takes a Continuation; clear alone is synchronous.
 */
public interface CacheBackend {
   Object fetch(ComponentInfo info, Continuation continuation);

   Object refresh(Continuation continuation);

   Object submit(String name, String type, double value, int count, Continuation continuation);

   void clear();
}
