/*
 * Streams one element's bytes out of a RingFile, starting 4 bytes past the element's position and
 * wrapping past the file's end through wrapPosition, and reports end of stream after entry.length
 * bytes.
 */
package jaltetix;

import java.io.IOException;
import java.io.InputStream;

public final class QueueFileInputStream extends InputStream {
  public final RingFile file;
  public int position;
  public int remaining;

  public QueueFileInputStream(RingFile file, RingFileElement entry) {
    this.file = file;
    position = file.wrapPosition(entry.position + 4);
    remaining = entry.length;
  }

  @Override public int read(byte[] buffer, int offset, int count) throws IOException {
    if (buffer == null) throw new NullPointerException("buffer");
    // OR-ing offset and count gives a negative result when either is negative, catching both in
    // one test.
    if ((offset | count) < 0 || count > buffer.length - offset) {
      throw new ArrayIndexOutOfBoundsException();
    }
    if (remaining <= 0) {
      return -1;
    }
    if (count > remaining) {
      count = remaining;
    }
    file.ringRead(position, buffer, offset, count);
    position = file.wrapPosition(position + count);
    remaining -= count;
    return count;
  }

  @Override public int read() throws IOException {
    if (remaining == 0) return -1;
    // Seeks directly since position was already wrapped after the previous read.
    file.randomAccessFile.seek(position);
    int result = file.randomAccessFile.read();
    position = file.wrapPosition(position + 1);
    remaining--;
    return result;
  }
}
