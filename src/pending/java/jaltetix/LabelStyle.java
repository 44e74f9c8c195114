/*
 * Text style that adds a label string and its Paint alignment.
 */
package jaltetix;

import android.graphics.Paint;

public final class LabelStyle extends TextStyleBase {
    public String label;
    public Paint.Align align;
}
