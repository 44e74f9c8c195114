/*
 * Mutable settings holder for an indicator: every field is public and starts with a default, and
 * the colour is parsed from an ARGB hex string for each new instance.
 */
package jaltetix;

import android.graphics.Color;
import android.view.Gravity;

public final class IndicatorConfig {
    public boolean enabled = true;
    public int color = Color.parseColor("#FF1E8CAB");
    /**
     * Gravity flags are bit masks, so OR-ing them places the indicator at the bottom and the start
     * edge at once.
     */
    public int gravity = Gravity.BOTTOM | Gravity.START;
    public float size = 92.0f;
    public float marginLeft = 4.0f;
    public float marginTop = 4.0f;
    public float marginRight = 4.0f;
    public boolean visible = true;
}
