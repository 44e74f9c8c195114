/*
 * Mutable badge settings: enabled by default, placed bottom-start, with 4.0 padding on every side.
 */
package jaltetix;

import android.view.Gravity;

public final class BadgeStyle {
    public boolean enabled = true;
    public int gravity = Gravity.BOTTOM | Gravity.START;
    public float paddingLeft = 4.0f;
    public float paddingTop = 4.0f;
    public float paddingRight = 4.0f;
    public float paddingBottom = 4.0f;
}
