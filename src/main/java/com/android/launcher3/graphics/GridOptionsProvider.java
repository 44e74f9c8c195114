/*
 * Holds a pipe writer that streams a bitmap as PNG into a content provider pipe.
 */
package com.android.launcher3.graphics;

import android.content.ContentProvider;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/** Writes grid preview bitmaps into the pipes of the grid options provider. */
public class GridOptionsProvider {
    public static final ContentProvider.PipeDataWriter<Bitmap> BITMAP_WRITER = (output, uri, mimeType, opts, bitmap) -> {
        try (FileOutputStream fos = new FileOutputStream(output.getFileDescriptor())) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            // A failed write or close is only logged.
            Log.e("GridOptionsProvider", "Failed to write preview", e);
        }
    };
}
