/*
 * Abstract WeatherBase that subclasses complete with an int-keyed drawable, details, a label, a
 * description and an enabled state.
 */
package jaltetix;

import android.graphics.drawable.Drawable;

public abstract class WeatherIconBase extends WeatherBase {
    public abstract Drawable getDrawable(int i);

    public abstract ComponentKey2 getDetails();

    public abstract String getLabel();

    public abstract String getDescription();

    public abstract boolean isEnabled();
}
