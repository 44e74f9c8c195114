/*
 * Wraps a ChannelImpl in a forwarding channel paired with a ReferenceCleaner built on a shared
 * reference queue and map. shutdown runs the cleaner's clear at most once, guarded by its atomic
 * cleared flag, and then delegates shutdown to the wrapped channel.
 */
package jaltetix;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class CleanupHolder extends ForwardingChannel {

   public static final ReferenceQueue REF_QUEUE = new ReferenceQueue<>();
   public static final ConcurrentHashMap REFS = new ConcurrentHashMap<>();
   public static final Logger LOGGER = Logger.getLogger(CleanupHolder.class.getName());
   public final ReferenceCleaner cleaner;


   public CleanupHolder(ChannelImpl channel) {
      super(channel);
      this.cleaner = new ReferenceCleaner(this, channel, REF_QUEUE, REFS);
   }

   @Override
   public final ShutdownableChannel shutdown() {
      ReferenceCleaner cleaner = this.cleaner;
      if(!cleaner.cleared.getAndSet(true)) {
         cleaner.clear();
      }
      return delegate.shutdown();
   }
}
