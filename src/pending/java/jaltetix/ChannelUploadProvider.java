/*
 * Cronet upload body read from a FileChannel that ChannelSource supplies on first need. getLength,
 * read and rewind all go through openChannel, so the channel opens on whichever of them runs
 * first. close closes only a channel that was opened.
 */
package jaltetix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ChannelUploadProvider extends UploadDataProvider {
    public volatile FileChannel channel;
    public final Object lock = new Object();
    public final ChannelSource channelSource;

    public ChannelUploadProvider(ChannelSource channelSource) {
        this.channelSource = channelSource;
    }

    public final FileChannel openChannel() throws IOException {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from both opening a channel.
        if (this.channel == null) {
            synchronized (this.lock) {
                if (this.channel == null) {
                    this.channel = this.channelSource.getChannel();
                }
            }
        }
        return this.channel;
    }

    @Override // org.chromium.net.UploadDataProvider, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileChannel channel = this.channel;
        if (channel != null) {
            channel.close();
        }
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() throws IOException {
        return openChannel().size();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        FileChannel channel = openChannel();
        int total = 0;
        // A channel read can return 0, so reading repeats until a byte arrives or end of file (-1)
        // is reached; both cases report success.
        while (total == 0) {
            int read = channel.read(byteBuffer);
            if (read == -1) {
                break;
            } else {
                total += read;
            }
        }
        // false marks this read as not the last chunk, which Cronet requires for a body whose
        // length getLength reports.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Rewinding resets the position to 0 so that Cronet can send the body again from the
        // start.
        openChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
