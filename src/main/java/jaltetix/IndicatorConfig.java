package jaltetix;

import android.graphics.Color;

/**
 * Mutable settings. Each new instance starts enabled and visible.
 */
public final class IndicatorConfig {
    public boolean enabled = true;
    public int color = Color.parseColor("#FF1E8CAB");
    // Gravity.BOTTOM | Gravity.START
    public int gravity = 8388691;
    public float size = 92.0f;
    public float marginLeft = 4.0f;
    public float marginTop = 4.0f;
    public float marginRight = 4.0f;
    public boolean visible = true;
}
