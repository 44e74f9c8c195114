/*
 * Fetches an image through a URLConnection and decodes it with BitmapFactory, rejecting anything
 * over 1048576 bytes both by the declared Content-Length and by the bytes actually read. Every
 * failure, including an undecodable body, surfaces as IOException. close cancels the stored task,
 * so task must be set before close is called.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.Future;

/**
 * Downloads an image from a URL and decodes it into a bitmap, up to 1048576 bytes.
 */
public final class BitmapDownloader implements Closeable {
    public BitmapCallback callback;
    public volatile Future task;

    public final URL url;

    public BitmapDownloader(URL url) {
        this.url = url;
    }

    public final Bitmap fetchBitmap() throws IOException {
        Bitmap decodeByteArray;
        boolean loggable = Log.isLoggable("FirebaseMessaging", 4);
        URL url = this.url;
        if (loggable) {
            Objects.toString(url);
        }
        URLConnection openConnection = url.openConnection();
        // An unknown length is reported as -1 and passes this check; the size check after reading
        // still applies.
        if (openConnection.getContentLength() > 1048576) {
            throw new IOException("Content-Length exceeds max size of 1048576");
        }

        byte[] bytes;
        // try-with-resources closes the stream even when reading throws.
        try (InputStream inputStream = openConnection.getInputStream()) {
            bytes = AppUtils.readAllBytes(new ByteReader(inputStream));
        }
        if (Log.isLoggable("FirebaseMessaging", 2)) {
            int length = bytes.length;
            Objects.toString(url);
        }
        // Catches bodies whose declared length was absent or understated.
        if (bytes.length > 1048576) {
            throw new IOException("Image exceeds max size of 1048576");
        }
        decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for data it cannot decode.
        if (decodeByteArray == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Objects.toString(url);
        }
        return decodeByteArray;
    }

    @Override
    public final void close() {
        // cancel(true) may interrupt a fetch that is in progress.
        this.task.cancel(true);
    }
}
