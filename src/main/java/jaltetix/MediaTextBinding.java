/*
 * Data-binding base class that keeps the MediaTextView of its layout; the 0 passed to
 * ViewDataBinding is its count of observed local fields.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;

public abstract class MediaTextBinding extends ViewDataBinding {

    public final MediaTextView mediaText;

    public static final int NO_FLAGS = 0;

    public MediaTextBinding(Object obj, View view, MediaTextView mediaTextView) {
        super(obj, view, 0);
        this.mediaText = mediaTextView;
    }
}
