/*
 * Draws a caret as a three-point stroked path whose shape follows progress. The constructor reads
 * the stroke width, shadow spread and size from resources. It picks the stroke color by whether a
 * launcher is found for the context. setProgress and setAlpha store their value and invalidate the
 * drawable. draw rebuilds the path from the bounds, optionally strokes a wider shadow, and then
 * strokes the caret.
 */
package jaltetix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.android.launcher3.R;
import com.android.launcher3.util.Themes;

public final class CaretDrawable extends Drawable {
    public final Paint shadowPaint;
    public final Paint strokePaint;
    public final Path path;
    public final boolean drawShadow;
    public final int size;
    public float progress;

    public CaretDrawable(Context context) {
        // A progress of 0.5 starts the caret as a flat line.
        progress = 0.5f;
        shadowPaint = new Paint();
        strokePaint = new Paint();
        path = new Path();
        Resources res = context.getResources();
        int strokeWidth = res.getDimensionPixelSize(R.dimen.all_apps_caret_stroke_width);
        int shadowSpread = res.getDimensionPixelSize(R.dimen.all_apps_caret_shadow_spread);
        // Whether a launcher is found decides both the stroke color and whether a shadow may be
        // drawn.
        boolean isInWorkspace = ViewUtils2.getLauncherOrNull(context) != null;
        int attr = isInWorkspace ? R.attr.workspaceTextColor : android.R.attr.textColorPrimary;
        strokePaint.setColor(Themes.getAttrColor(context, attr));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        int shadowColor = res.getColor(R.color.default_shadow_color_no_alpha);
        shadowPaint.setColor(shadowColor);
        int shadowAlpha = Themes.getAlpha(context, android.R.attr.spotShadowAlpha);
        shadowPaint.setAlpha(shadowAlpha);
        shadowPaint.setAntiAlias(true);
        // The shadow is wider by the spread on each side. For example, stroke 2 and spread 1 give
        // 4.
        shadowPaint.setStrokeWidth(strokeWidth + shadowSpread * 2);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeCap(Paint.Cap.ROUND);
        shadowPaint.setStrokeJoin(Paint.Join.ROUND);
        // The shadow is drawn only inside a launcher whose theme does not use dark workspace text.
        drawShadow = isInWorkspace && !Themes.getAttrBoolean(context, R.attr.isWorkspaceDarkText);
        size = res.getDimensionPixelSize(R.dimen.all_apps_caret_size);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // When setAlpha has made the drawable fully transparent, nothing is drawn.
        if (Float.compare(strokePaint.getAlpha(), 0.0f) == 0) {
            return;
        }
        // The width and height are inset by the full shadow stroke width, and the origin by half
        // of it. This keeps the wider round caps inside the bounds.
        float w = getBounds().width() - shadowPaint.getStrokeWidth();
        float h = getBounds().height() - shadowPaint.getStrokeWidth();
        float l = getBounds().left + shadowPaint.getStrokeWidth() / 2.0f;
        float t = getBounds().top + shadowPaint.getStrokeWidth() / 2.0f;
        // This works out to half the inset height.
        float actualHeight = h - 2.0f * (h / 4.0f);
        path.reset();
        // (progress - 1) / -1 equals 1 - progress, so both ends sit at t + actualHeight * progress
        // and the middle at t + actualHeight * (1 - progress). Progress 0 gives a V pointing down,
        // 1 gives one pointing up, and 0.5 gives a flat line.
        path.moveTo(l, t + actualHeight * (1.0f - (progress - 1.0f) / -1.0f));
        path.lineTo(l + w / 2.0f, t + actualHeight * (progress - 1.0f) / -1.0f);
        path.lineTo(l + w, t + actualHeight * (1.0f - (progress - 1.0f) / -1.0f));

        // The shadow goes first so the caret stroke paints over it.
        if (drawShadow) {
            canvas.drawPath(path, shadowPaint);
        }
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public void setAlpha(int alpha) {
        strokePaint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
