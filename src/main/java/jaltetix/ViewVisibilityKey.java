/*
 * Value key that pairs an image view with a visibility flag; two keys are equal only when both the
 * view and the flag match.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKey implements ViewSizeResolver {
    public final View view;
    public final boolean visible;

    public ViewVisibilityKey(ImageView imageView, boolean z) {
        this.view = imageView;
        this.visible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ViewVisibilityKey) {
            ViewVisibilityKey viewVisibilityKey = (ViewVisibilityKey) obj;
            // Intrinsics.areEqual compares the views with equals and treats two nulls as equal.
            if (Intrinsics.areEqual(this.view, viewVisibilityKey.view) && this.visible == viewVisibilityKey.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The view's hash times 31, plus the flag's hash (1231 for true, 1237 for false), so the
        // two keys for one view hash differently.
        return Boolean.hashCode(this.visible) + (this.view.hashCode() * 31);
    }
}
