/*
 * Builds the outline of an animated rounded rectangle for a Lottie layer from three keyframe
 * animations: position (the centre), size and corner radius. The constructor registers the
 * animations with the layer and listens to them. Any change calls onValueChanged, which marks the
 * cached path stale and invalidates the drawable, and the next getPath rebuilds it. onListsChanged
 * picks up simultaneous trim paths and a rounded-corners radius from the preceding contents, and
 * onEvent routes value callbacks to the matching animation.
 */
package jaltetix;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements Content, ContentCodec, KeyPathElement {
    public final FloatKeyframeAnimator cornerRadius;
    public final boolean hidden;

    /**
     * Radius from a RoundedCornersContent found in onListsChanged; it is used only when the
     * rectangle's own radius is 0.
     */
    public BaseKeyframeAnimation roundedCornersAnimation = null;

    public final Path path = new Path();

    /**
     * True while path matches the current animation values; onValueChanged clears it.
     */
    public boolean isPathValid;

    public final LayoutScope drawable;

    public final KeyframeList trimPaths = new KeyframeList(0);

    public final BaseKeyframeAnimation positionAnimation;

    /**
     * Scratch bounds reused for each corner arc.
     */
    public final RectF rect = new RectF();
    public final String name;

    public final BaseKeyframeAnimation sizeAnimation;

    public RoundedRectContent(LayoutScope layoutScope, BaseLayer baseLayer, RectangleShapeSpec rectangleShapeSpec) {
        rectangleShapeSpec.getClass();
        this.name = rectangleShapeSpec.label;
        this.hidden = rectangleShapeSpec.flag;
        this.drawable = layoutScope;
        BaseKeyframeAnimation position = rectangleShapeSpec.endSpec.createAnimation();
        this.positionAnimation = position;
        BaseKeyframeAnimation size = ((OffsetSpec) rectangleShapeSpec.extra).createAnimation();
        this.sizeAnimation = size;
        BaseKeyframeAnimation corner = rectangleShapeSpec.startSpec.createAnimation();
        this.cornerRadius = (FloatKeyframeAnimator) corner;
        baseLayer.addAnimation(position);
        baseLayer.addAnimation(size);
        baseLayer.addAnimation(corner);
        position.addUpdateListener(this);
        size.addUpdateListener(this);
        corner.addUpdateListener(this);
    }

    @Override
    public final void onEvent(ValueResolver callback, Object property) {
        // Only size, position and corner radius are routed; other properties are ignored.
        if (property == LottieProperty.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            this.cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        float radius;
        PointF position;
        float centerX;
        boolean valid = this.isPathValid;
        Path path = this.path;
        // The cached path is returned untouched until an animation changes.
        if (valid) {
            return path;
        }
        path.reset();
        // Hidden content yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.isPathValid = true;
            return path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        FloatKeyframeAnimator cornerAnimation = this.cornerRadius;
        if (cornerAnimation == null) {
            radius = 0.0f;
        } else {
            radius = cornerAnimation.computeCurrentValue();
        }
        // The rounded-corners radius is a fallback: it applies only when the own radius is 0, and
        // it is capped at the smaller half-size.
        if (radius == 0.0f) {
            BaseKeyframeAnimation roundedCorners = this.roundedCornersAnimation;
            if (roundedCorners != null) {
                radius = Math.min(((Float) roundedCorners.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // The clamp keeps opposite arcs from overlapping. A 100 by 40 size gives halves of 50 and
        // 20, so a radius of 30 becomes 20 and the short sides become full semicircles.
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF currentPosition = (PointF) this.positionAnimation.getValue();
        // Drawing starts on the right edge just below the top-right corner and runs clockwise in
        // screen coordinates: down the right edge, the bottom-right arc from 0 to 90 degrees, then
        // left along the bottom edge, then the left and top sides. Each corner arc sweeps 90
        // degrees inside a square whose side is twice the radius.
        path.moveTo(currentPosition.x + halfWidth, (currentPosition.y - halfHeight) + radius);
        path.lineTo(currentPosition.x + halfWidth, (currentPosition.y + halfHeight) - radius);
        RectF rectF = this.rect;
        // With a radius of 0 the arcs are skipped and the lines meet at sharp corners.
        if (radius > 0.0f) {
            float x = currentPosition.x;
            float diameter = radius * 2.0f;
            position = currentPosition;
            float y = position.y;
            centerX = x;
            rectF.set((x + halfWidth) - diameter, (y + halfHeight) - diameter, centerX + halfWidth, y + halfHeight);
            path.arcTo(rectF, 0.0f, 90.0f, false);
        } else {
            position = currentPosition;
            centerX = position.x;
        }
        path.lineTo((centerX - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rectF.set(x - halfWidth, (y + halfHeight) - diameter, (x - halfWidth) + diameter, y + halfHeight);
            path.arcTo(rectF, 90.0f, 90.0f, false);
        }
        path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rectF.set(x - halfWidth, y - halfHeight, (x - halfWidth) + diameter, (y - halfHeight) + diameter);
            path.arcTo(rectF, 180.0f, 90.0f, false);
        }
        path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rectF.set((x + halfWidth) - diameter, y - halfHeight, x + halfWidth, (y - halfHeight) + diameter);
            path.arcTo(rectF, 270.0f, 90.0f, false);
        }
        path.close();
        // The finished path is handed to trimPaths, which holds the simultaneous trim paths
        // gathered in onListsChanged.
        this.trimPaths.addPath(path);
        this.isPathValid = true;
        return path;
    }

    @Override
    public final void onTransition(KeyPath keyPath, int depth, ArrayList results, KeyPath partialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, results, partialKeyPath, this);
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List contentsBefore, List contentsAfter) {
        int i = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) contentsBefore;
            if (i < arrayList.size()) {
                ContentElement content = (ContentElement) arrayList.get(i);
                TrimPathContent trimPath;
                // Only contentsBefore is scanned, and it must be an ArrayList. Trim paths of type
                // SIMULTANEOUSLY are kept and listened to; a later RoundedCornersContent replaces
                // an earlier one.
                if ((content instanceof TrimPathContent) && (trimPath = (TrimPathContent) content).type == TrimPathType.SIMULTANEOUSLY) {
                    this.trimPaths.contents.add(trimPath);
                    trimPath.addListener(this);
                } else if (content instanceof RoundedCornersContent) {
                    this.roundedCornersAnimation = ((RoundedCornersContent) content).cornerRadius;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
