/*
 * Shows or hides the row's image after the base class has applied the entry's accessibility info,
 * depending on the entry's type code.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public class AccessibilityImageView extends TabPageView {
    @Override
    public final void initializeAccessibilityInfo(ResultEntry resultEntry) {
        Intrinsics.checkNotNullParameter(resultEntry, "info");
        super.initializeAccessibilityInfo(resultEntry);
        ImageView imageView = this.imageView;
        if (imageView != null) {
            // The image is visible only when the type is exactly "2" or "4"; any other value,
            // including null, hides it. A view without an image is left alone.
            ViewUtils2.setVisible(imageView, ArraysKt.contains(new String[]{"2", "4"}, resultEntry.type));
        }
    }

    public AccessibilityImageView(BaseTabPage page, View view) {
        super(page, view);
    }
}
