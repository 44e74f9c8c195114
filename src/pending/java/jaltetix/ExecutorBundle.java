/*
 * Groups an executor with a request handler, a cache store and a log sink so they can be passed as
 * one immutable value; it performs no work itself.
 */
package jaltetix;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
   public final Executor executor;
   public final RequestHandler requestHandler;
   public final CacheStore cacheStore;
   public final LogSink logSink;

   public ExecutorBundle(Executor executor, RequestHandler requestHandler, CacheStore cacheStore, LogSink logSink) {
      super();
      this.executor = executor;
      this.requestHandler = requestHandler;
      this.cacheStore = cacheStore;
      this.logSink = logSink;
   }
}
