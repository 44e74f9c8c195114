/*
 * Gzip codec named "gzip". It wraps input streams in GZIPInputStream for reading and output
 * streams in GZIPOutputStream for writing.
 */
package jaltetix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor implements StreamMetadata {
   @Override
   public final String getName() {
      return "gzip";
   }

   @Override
   public final InputStream wrapInput(ByteSourceStream input) throws IOException {
      // GZIPInputStream reads the gzip header in its constructor, so bad input fails here with an
      // IOException.
      return new GZIPInputStream(input);
   }

   @Override
   public final OutputStream wrapOutput(ChunkedByteStream output) throws IOException {
      // GZIPOutputStream writes the gzip header in its constructor.
      return new GZIPOutputStream(output);
   }
}
