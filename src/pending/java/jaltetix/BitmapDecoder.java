/*
 * Single-method contract that turns an ImageSource into a Bitmap, taking a boolean preferSoftware
 * flag.
 */
package jaltetix;

import android.graphics.Bitmap;

public interface BitmapDecoder {
    Bitmap decode(ImageSource input, boolean preferSoftware);
}
