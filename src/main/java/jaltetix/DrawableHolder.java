/*
 * Abstract, mutable holder that groups a drawable with an alpha value and a tag.
 */
package jaltetix;

import android.graphics.drawable.Drawable;

public abstract class DrawableHolder {
    public Drawable drawable;
    public float alpha;
    public Object tag;
}
