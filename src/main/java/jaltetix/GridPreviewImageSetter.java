/*
 * Shows a bitmap as the grid preview of the CustomGridView held as this reference's receiver.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GridPreviewImageSetter extends FunctionReferenceBase implements ValueMapper {
    public GridPreviewImageSetter(int arity, Object bitmap, Class<?> dataClass, String name, String selectionState, int flags) {
        super(arity, bitmap, dataClass, name, selectionState, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException for any argument that is not a Bitmap, and the null
        // check after it rejects null.
        Bitmap bitmap = (Bitmap) p0;

        Intrinsics.checkNotNullParameter(bitmap, "");
        CustomGridView customGridView = (CustomGridView) this.receiver;
        // The drawable is given the view's own resources, so the bitmap is scaled for that view's
        // display density.
        customGridView.binding.gridPreview.setImageDrawable(new BitmapDrawable(customGridView.getResources(), bitmap));
        return Unit.INSTANCE;
    }
}
