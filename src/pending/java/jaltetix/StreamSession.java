/*
 * Bundles a buffered source and sink with an ExchangeHandle and is always created active. close()
 * reports completion to the controller through complete(-1L, true, true, null) and does not close
 * the streams itself.
 */
package jaltetix;

import java.io.Closeable;

public final class StreamSession implements Closeable {
   public final boolean active;
   public final BufferedSource input;
   public final BufferedSink output;
   public final ExchangeHandle controller;

   public StreamSession(BufferedSource source, BufferedSink sink, ExchangeHandle controller) {
      this.controller = controller;
      this.active = true;
      this.input = source;
      this.output = sink;
   }

   @Override
   public void close() {
      this.controller.complete(-1L, true, true, null);
   }
}
