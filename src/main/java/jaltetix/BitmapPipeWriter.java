/*
 * Streams a bitmap into a content-provider pipe: args carries a Future whose bitmap is compressed
 * to PNG through an auto-closing stream on the descriptor.
 */
package jaltetix;

import android.content.ContentProvider;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.Future;

public final class BitmapPipeWriter implements ContentProvider.PipeDataWriter {
    // Writes the future's bitmap to the pipe as PNG; failures are ignored.
    @Override
    public final void writeDataToPipe(ParcelFileDescriptor descriptor, Uri uri, String mimeType, Bundle opts, Object args) {
        // get() blocks until the bitmap is ready; a failed or cancelled future ends in the ignored
        // catch.
        Future future = (Future) args;
        ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = null;
        try {
            autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
            ((Bitmap) future.get()).compress(Bitmap.CompressFormat.PNG, 100, autoCloseOutputStream);
        } catch (Throwable ignored) {
        }
        // Null only if the stream constructor threw; otherwise the stream is closed even after a
        // failed compress.
        if (autoCloseOutputStream != null) {
            try {
                autoCloseOutputStream.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
