/*
 * One class whose two loosely typed fields, format and quality, are read differently depending on
 * which constructor filled them. They can be a bitmap compress format and quality for transform, a
 * display context and rotation, or an app context and a level clamped to 1..25. They can also be a
 * SignMode for createCompressionSettings or a ButtonMode for the button checks. Each reader casts
 * format to its own type, so callers must use only the methods that match how the instance was
 * built. mode records the variant and changes only the toString output.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;

public final class ImageCompressor implements ImageTransform {
    public final Object format;
    public int mode;
    public int quality;

    public ImageCompressor(int quality, Object format, int mode) {
        this.mode = mode;
        this.quality = quality;
        this.format = format;
    }

    public static ImageCompressor createDefault() {
        return new ImageCompressor(5);
    }

    public ImageCompressor(int i) {
        // Any value but 5 gives JPEG at quality 100 with mode 2. The value 5, which createDefault
        // uses, gives SignMode.DEFAULT, quality 0 and mode 5.
        this(i != 5 ? Bitmap.CompressFormat.JPEG : SignMode.DEFAULT, i != 5 ? 100 : 0, i != 5 ? 2 : i);
    }

    public ImageCompressor(Object format, int quality, int mode) {
        this.mode = mode;
        this.format = format;
        this.quality = quality;
    }

    @Override
    public final ImageResource transform(ImageResource imageResource, ProviderKey providerKey) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) imageResource.get()).compress((Bitmap.CompressFormat) this.format, this.quality, byteArrayOutputStream);
        // The source resource is released right after compressing, so the caller must not use it
        // again. Only the encoded bytes survive.
        imageResource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    public ImageCompressor(Context context, int i) {
        Object displayContext;
        this.mode = i;
        switch (i) {
            case 1:
                displayContext = DisplayUtils.createDisplayContext(context);
                this.format = displayContext;
                // Mode 1 stores a display-bound context, with the current display rotation in the
                // quality slot.
                this.quality = ((WindowManager) context.getSystemService(WindowManager.class)).getDefaultDisplay().getRotation();
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.format = context;
                // Any other mode keeps the given context and starts quality at 25, the same upper
                // bound that applyPrefs enforces.
                this.quality = 25;
                break;
        }
    }

    public final void applyPrefs(PrefsStore2 prefStore) {
        Intrinsics.checkNotNullParameter(prefStore, "prefs");
        // Example: a stored 100.0 becomes 100/8 = 12 after truncation. A stored 300.0 gives 37,
        // which is clamped to 25, and 4.0 gives 0, which is raised to 1.
        int i = (int) ((Number) prefStore.imageQuality.get(PrefsStore2.delegatedProperties[4])).floatValue() / 8;
        this.quality = i;
        this.quality = Math.max(1, Math.min(i, 25));
    }

    public final CompressionSettings createCompressionSettings() {
        return new CompressionSettings(this.quality, (SignMode) this.format);
    }

    public final boolean hasButton() {
        // True only when the mode is not NO_BUTTON and quality is 3. isButtonOnly makes the same
        // test with 1.
        return ((ButtonMode) this.format) != ButtonMode.NO_BUTTON && this.quality == 3;
    }

    public final boolean isButtonOnly() {
        return ((ButtonMode) this.format) != ButtonMode.NO_BUTTON && this.quality == 1;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 6:
                // Mode 6 reads format as a NameSet for the summary string. Every other mode falls
                // back to Object.toString.
                return "ExistenceFilter{count=" + this.quality + ", unchangedNames=" + ((NameSet) this.format) + "}";
            default:
                return super.toString();
        }
    }
}
