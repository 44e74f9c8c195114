package jaltetix;

import android.graphics.Paint;

public final class StyledPaint extends Paint {
    public StyledPaint(int drawableState) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. State 1 strokes, and any other value fills.
        super(1);
        switch (drawableState) {
            case 1:setStyle(Paint.Style.STROKE);
                break;
            default:setStyle(Paint.Style.FILL);
                break;
        }
    }

}
