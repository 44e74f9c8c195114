/*
 * Drawable that erases a rounded rectangle in whatever lies beneath it, then scales an icon in on
 * top as progress rises above zero. The bounds, corner radius, icon and progress are set from
 * outside. Nothing is drawn until bounds is set, and the icon appears only once progress is
 * positive.
 */
package jaltetix;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.android.launcher3.anim.Interpolators;

public final class ProgressBadgeDrawable extends Drawable {
    public Animator animator;
    public RectF bounds;
    public float cornerRadius;
    public Drawable icon;
    public final Paint paint = new Paint();
    public final Rect clipBounds = new Rect();
    public final boolean visible;
    public float progress;

    public static final DebugTag PROGRESS = new DebugTag("progress", 2);

    public ProgressBadgeDrawable() {
        this.visible = true;
        this.progress = 0.0f;
        // CLEAR mode erases the destination pixels under the shape instead of painting a color, so
        // the paint's color has no effect.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        RectF bounds = this.bounds;
        if (bounds == null || !this.visible) {
            return;
        }
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, this.paint);
        Drawable icon = this.icon;
        // With no icon, or with progress at or below 0, only the cutout is drawn.
        if (icon == null || this.progress <= 0.0f) {
            return;
        }
        canvas.save();
        // Progress is clamped to 0 through 1 and eased with FAST_OUT_SLOW_IN, so any value above 1
        // gives full size.
        float interpolation = Interpolators.clampToProgress(Interpolators.FAST_OUT_SLOW_IN, 0.0f, 1.0f).getInterpolation(this.progress);
        // Icon is scaled in around the top-center of the rounded rect.
        canvas.translate(this.bounds.centerX() - this.icon.getBounds().width() / 2 * interpolation,
                this.bounds.top - this.icon.getBounds().height() / 2 * interpolation);
        // The half-size offsets use integer division before scaling. For example, an icon 25
        // pixels wide is offset by 12 times the interpolation.
        canvas.scale(interpolation, interpolation);
        this.icon.draw(canvas);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
