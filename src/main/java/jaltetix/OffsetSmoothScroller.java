/*
 * Smooth scroller that lands the target view verticalOffset pixels beyond the start-aligned
 * position.
 */
package jaltetix;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class OffsetSmoothScroller extends LinearSmoothScroller {
    public int verticalOffset;

    public OffsetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        // Example: view top at 500, list start at 0, offset 100. super gives -500, this returns
        // -600, and the view stops at -100.
        return super.calculateDyToMakeVisible(view, i) - this.verticalOffset;
    }

    @Override
    public final int getVerticalSnapPreference() {
        // The view's start is aligned with the list's start.
        return SNAP_TO_START;
    }
}
