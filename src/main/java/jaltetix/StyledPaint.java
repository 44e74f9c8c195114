/*
 * Anti-aliased Paint whose style is set once, in the constructor, from an integer state.
 */
package jaltetix;

import android.graphics.Paint;

public final class StyledPaint extends Paint {
    public StyledPaint(int drawableState) {
        // State 1 strokes, and any other value fills.
        super(Paint.ANTI_ALIAS_FLAG);
        switch (drawableState) {
            case 1:setStyle(Paint.Style.STROKE);
                break;
            default:setStyle(Paint.Style.FILL);
                break;
        }
    }

}
