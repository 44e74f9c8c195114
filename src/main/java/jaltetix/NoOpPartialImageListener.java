/*
 * Rejects partial images: returning false makes ImageDecoder fail with the exception rather than
 * keep partial output.
 */
package jaltetix;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
