/*
 * Single-method callback through which an object receives a Typeface to apply.
 */
package jaltetix;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void setTypeface(Typeface typeface);
}
