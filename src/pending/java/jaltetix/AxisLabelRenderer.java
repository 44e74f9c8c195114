/*
 * Lays out and draws the labels and vertical grid lines of a horizontal chart axis. computeAxis
 * narrows min and max to the visible value range when zoomed, then computeSize measures the
 * longest label and stores its rotated height on the axis. drawLabels and drawGridLines each
 * convert axis entry values to pixels through the transformer and draw only inside the viewport's
 * content area. gridPath, gridPositions and gridClipRect are reused across draws and must be set
 * before drawGridLines runs.
 */
package jaltetix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public final class AxisLabelRenderer extends AxisRendererBase {
    /**
     * Supplies entries, formatter, text size and rotation, and receives the computed
     * labelRotatedHeight.
     */
    public HorizontalAxis horizontalAxis;
    public Path gridPath;
    /**
     * Holds x,y pairs and is reallocated only when its length stops matching two slots per entry.
     */
    public float[] gridPositions;
    public RectF gridClipRect;
    public float[] labelPositions;

    @Override
    public final void computeAxis(float min, float max) {
        // When the content area is 10 px wide or narrower, min and max are used exactly as passed.
        if (((MatrixZoomHelper) this.viewPort).contentRect.width() > 10.0F) {
            MatrixZoomHelper handler = (MatrixZoomHelper) this.viewPort;
            float scaleX = handler.scaleX;
            float minScaleX = handler.minScaleX;
            // Only recompute the visible range when the chart is zoomed in.
            if (scaleX > minScaleX || minScaleX > 1.0F) {
                RectF contentRect = handler.contentRect;
                float left = contentRect.left;
                float top = contentRect.top;
                ValueTransformer transformer = this.transformer;
                // Both pooled points are zeroed, filled by pixelsToValue at the content's top-left
                // and top-right corners, and recycled once their x is read. If those corners map
                // to 3.5 and 8.0, the axis is sized over 3.5 to 8.0.
                PointD topLeft = (PointD) PointD.POOL.get();
                topLeft.x = 0.0;
                topLeft.y = 0.0;
                transformer.pixelsToValue(left, top, topLeft);
                RectF contentRect2 = ((MatrixZoomHelper) this.viewPort).contentRect;
                float right = contentRect2.right;
                float top2 = contentRect2.top;
                PointD topRight = (PointD) PointD.POOL.get();
                topRight.x = 0.0;
                topRight.y = 0.0;
                transformer.pixelsToValue(right, top2, topRight);
                min = (float) topLeft.x;
                max = (float) topRight.x;
                PointD.POOL.recycle(topLeft);
                PointD.POOL.recycle(topRight);
            }
        }
        computeSize(min, max);
    }

    @Override
    public final void computeSize(float min, float max) {
        // Base sizing runs first, and the label measurement below reads axis state after it.
        super.computeSize(min, max);
        final HorizontalAxis axis = this.horizontalAxis;
        final String longestLabel = axis.getLongestLabel();
        final Paint labelPaint = this.labelPaint;
        // Measurement uses the default typeface at the axis text size.
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(axis.textSize);
        final FloatSize labelSize = ChartUtils.calcTextSize(labelPaint, longestLabel);
        final float labelWidth = labelSize.width;
        // Height comes from a fixed sample glyph rather than the label, so it does not change with
        // label contents.
        final float labelHeight = ChartUtils.calcTextHeight(labelPaint, "Q");
        final FloatSize rotatedSize = ChartUtils.sizeOfRotatedRectangle(labelWidth, labelHeight, axis.labelRotationAngle);
        Math.round(labelWidth);
        Math.round(labelHeight);
        Math.round(rotatedSize.width);
        // Only the height of the rotated label's bounding size is kept on the axis.
        axis.labelRotatedHeight = Math.round(rotatedSize.height);
        FloatSize.POOL.recycle(rotatedSize);
        FloatSize.POOL.recycle(labelSize);
    }

    public final void drawLabels(Canvas canvas, float originalY, AnchorPoint anchor) {
        final HorizontalAxis axis = this.horizontalAxis;
        final float labelRotationAngle = axis.labelRotationAngle;
        final boolean centerAxisLabels = axis.isCenterAxisLabels();
        // Positions are x,y pairs; only the x slots are filled, because only horizontal placement
        // is needed.
        final int count = axis.entryCount * 2;
        final float[] positions = new float[count];
        for (int i = 0; i < count; i += 2) {
            if (centerAxisLabels) {
                positions[i] = axis.centeredEntries[i / 2];
            } else {
                positions[i] = axis.entries[i / 2];
            }
        }
        this.transformer.pointValuesToPixel(positions);
        for (int j = 0; j < count; j += 2) {
            float x = positions[j];
            final MatrixZoomHelper handler = (MatrixZoomHelper) this.viewPort;
            // Labels whose pixel x falls outside the content's left or right bound are skipped.
            if (handler.isInBoundsLeft(x) && handler.isInBoundsRight(x)) {
                final LabelFormatter formatter = axis.getFormatter();
                final float[] entries = axis.entries;
                final int entryIndex = j / 2;
                // The text always comes from entries, even when positions came from
                // centeredEntries.
                final String formattedLabel = formatter.format(entries[entryIndex]);
                final Paint labelPaint = this.labelPaint;
                if (axis.avoidFirstLastClipping) {
                    final int entryCount = axis.entryCount;
                    // Example: chartWidth 500 and content right 480 give a threshold of 40. A 60
                    // px label at x 470 passes both tests (530 > 500), so x becomes 440. With one
                    // entry this branch is skipped and the j == 0 shift applies instead.
                    if (entryIndex == entryCount - 1 && entryCount > 1) {
                        final DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
                        final float labelWidth = (int) labelPaint.measureText(formattedLabel);
                        final MatrixZoomHelper bounds = (MatrixZoomHelper) this.viewPort;
                        // Keep the last label from running past the right edge of the chart.
                        if (labelWidth > (bounds.chartWidth - bounds.contentRect.right) * 2.0F && x + labelWidth > bounds.chartWidth) {
                            x -= labelWidth / 2.0F;
                        }
                    } else if (j == 0) {
                        final DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
                        // The first label moves right by half its measured width.
                        x += (int) labelPaint.measureText(formattedLabel) / 2.0F;
                    }
                }
                // The shared metrics and bounds buffers are overwritten for each label.
                // getFontMetrics also returns the recommended line spacing, used as lineHeight.
                final Paint.FontMetrics fontMetrics = ChartUtils.fontMetricsBuffer;
                final float lineHeight = labelPaint.getFontMetrics(fontMetrics);
                final int length = formattedLabel.length();
                final Rect textBounds = ChartUtils.textBoundsBuffer;
                labelPaint.getTextBounds(formattedLabel, 0, length, textBounds);
                // Subtracting bounds.left and the ascent puts the text's top-left at the origin
                // before anchor offsets are applied.
                float drawX = 0.0F - textBounds.left;
                float drawY = -fontMetrics.ascent + 0.0F;
                final Paint.Align textAlign = labelPaint.getTextAlign();
                // Alignment is forced to LEFT because the offsets assume left-aligned text; the
                // caller's alignment is restored after drawing.
                labelPaint.setTextAlign(Paint.Align.LEFT);
                if (labelRotationAngle != 0.0F) {
                    // The rotated text is drawn centered on the translated origin.
                    final float rotatedX = drawX - textBounds.width() * 0.5F;
                    final float rotatedY = drawY - lineHeight * 0.5F;
                    float translateY;
                    // A center anchor leaves x and originalY unchanged. Otherwise both shift by
                    // the anchor's distance from center times the rotated size.
                    if (anchor.x == 0.5F && anchor.y == 0.5F) {
                        translateY = originalY;
                    } else {
                        final FloatSize rotatedSize = ChartUtils.sizeOfRotatedRectangle(textBounds.width(), lineHeight, labelRotationAngle);
                        x -= (anchor.x - 0.5F) * rotatedSize.width;
                        translateY = originalY - (anchor.y - 0.5F) * rotatedSize.height;
                        FloatSize.POOL.recycle(rotatedSize);
                    }
                    // save and restore confine the translate and rotate to this one label.
                    canvas.save();
                    canvas.translate(x, translateY);
                    canvas.rotate(labelRotationAngle);
                    canvas.drawText(formattedLabel, rotatedX, rotatedY, labelPaint);
                    canvas.restore();
                } else {
                    // Example: anchor (0.5, 1) with 30 px text width and 12 px lineHeight moves
                    // the text 15 px left and 12 px up.
                    if (anchor.x != 0.0F || anchor.y != 0.0F) {
                        drawX -= textBounds.width() * anchor.x;
                        drawY -= lineHeight * anchor.y;
                    }
                    canvas.drawText(formattedLabel, drawX + x, drawY + originalY, labelPaint);
                }
                labelPaint.setTextAlign(textAlign);
            }
        }
    }

    public final void drawGridLines(Canvas canvas) {
        final HorizontalAxis axis = this.horizontalAxis;
        // Nothing is drawn when grid lines are off or the axis is disabled.
        if (!axis.drawGridLines || !axis.enabled) {
            return;
        }
        final int save = canvas.save();
        final RectF clipRect = this.gridClipRect;
        clipRect.set(((MatrixZoomHelper) this.viewPort).contentRect);
        final BaseAxis baseAxis = this.axis;
        // A negative inset widens the clip by the grid line width on each side, so lines on the
        // left or right edge keep their full stroke.
        clipRect.inset(-baseAxis.gridLineWidth, 0.0F);
        canvas.clipRect(clipRect);
        if (this.gridPositions.length != baseAxis.entryCount * 2) {
            this.gridPositions = new float[axis.entryCount * 2];
        }
        final float[] positions = this.gridPositions;
        for (int i = 0; i < positions.length; i += 2) {
            final float[] entries = axis.entries;
            final int n = i / 2;
            positions[i] = entries[n];
            positions[i + 1] = entries[n];
        }
        this.transformer.pointValuesToPixel(positions);
        final Paint gridPaint = this.gridPaint;
        gridPaint.setColor(axis.gridColor);
        gridPaint.setStrokeWidth(axis.gridLineWidth);
        gridPaint.setPathEffect(null);
        final Path path = this.gridPath;
        path.reset();
        // Each line is its own path from content bottom to content top, drawn and then reset.
        for (int j = 0; j < positions.length; j += 2) {
            final float lineX = positions[j];
            final float lineY = positions[j + 1];
            path.moveTo(lineX, ((MatrixZoomHelper) this.viewPort).contentRect.bottom);
            path.lineTo(lineX, ((MatrixZoomHelper) this.viewPort).contentRect.top);
            canvas.drawPath(path, gridPaint);
            path.reset();
        }
        // Drops the widened clip for whatever is drawn next.
        canvas.restoreToCount(save);
    }

    public AxisLabelRenderer(final MatrixZoomHelper matrixZoomHelper, final ValueTransformer valueTransformer, final BaseAxis baseAxis) {
        super(matrixZoomHelper, valueTransformer, baseAxis);
    }
}
