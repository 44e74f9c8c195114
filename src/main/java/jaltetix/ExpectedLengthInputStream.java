/*
 * Wraps an input stream and counts the bytes read through it, so that reaching end of stream
 * before the expected length raises an IOException instead of ending quietly. Every read path
 * passes its result to countBytes.
 */
package jaltetix;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
  public final long expectedLength;
  public int bytesRead;

  public ExpectedLengthInputStream(InputStream delegate, long expectedLength) {
    super(delegate);
    this.expectedLength = expectedLength;
  }

  @Override
  public synchronized int read() throws IOException {
    int currentByte = super.read();
    // A byte read counts as 1; end of stream passes -1 so that countBytes can check for a short
    // read.
    countBytes(currentByte >= 0 ? 1 : -1);
    return currentByte;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0 /*byteOffset*/, buffer.length);
  }

  @Override
  public synchronized int read(byte[] buffer, int byteOffset, int byteCount)
      throws IOException {
    int result = super.read(buffer, byteOffset, byteCount);
    countBytes(result);
    return result;
  }

  @Override
  public synchronized int available() throws IOException {
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  public void countBytes(int numBytesRead) throws IOException {
    if (numBytesRead >= 0) {
      bytesRead += numBytesRead;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException(
          "Failed to read all expected data, expected: "
              + expectedLength
              + ", but read: "
              + bytesRead);
    }
  }
}
