/*
 * LinearLayout params with an extra expanded flag, false until set; the constructors only forward
 * to the parent's size, XML-attribute and copy forms.
 */
package jaltetix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ExpandableLayoutParams extends LinearLayout.LayoutParams {
    public boolean expanded;

    public ExpandableLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExpandableLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExpandableLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
