/*
 * A FrameLayout subclass that adds only a context-only constructor and a DEFAULT_STATE constant of
 * 0.
 */
package jaltetix;

import android.content.Context;
import android.widget.FrameLayout;

public final class CustomFrameLayout extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public CustomFrameLayout(Context context) {
        super(context);
    }
}
