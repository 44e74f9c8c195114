/*
 * Builds and caches an Android Path for an animated shape from keyframe animators, either an
 * outline alternating two radii or a regular polygon. Each animator is handed to the layer and
 * gets this object as its listener, so any change reaches onValueChanged. That method marks the
 * cached path stale and asks the drawable to redraw, and getPath rebuilds only when the path is
 * stale. onEvent routes external value callbacks to the matching animator, and onListsChanged
 * collects trims that getPath applies last.
 */
package jaltetix;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedPathBuilder implements PathSource, UpdateListener, ContentCodec {
    public final LayoutScope drawable;
    public final boolean hidden;
    /**
     * Created only for ShapeType.STAR, like the inner roundness animator below; both are null for
     * other types.
     */
    public final FloatKeyframeAnimator innerRadiusAnimation;
    public final FloatKeyframeAnimator innerRoundnessAnimation;
    /**
     * Starts empty; onListsChanged adds trims and getPath applies them to each rebuilt path.
     */
    public final KeyframeList pathModifiers;
    /**
     * Built from shapeData.points; getPath reads it as the point count, which may be fractional in
     * branch 0.
     */
    public final FloatKeyframeAnimator positionAnimation;
    /**
     * Built from shapeData.position; its PointF value offsets the finished outline, and it is the
     * only animator not cast to FloatKeyframeAnimator.
     */
    public final KeyframeAnimator rotationAnimation;
    /**
     * Built from shapeData.rotation; getPath reads it as the rotation in degrees and treats null
     * as 0.
     */
    public final FloatKeyframeAnimator outerRadiusAnimation;
    /**
     * Built from shapeData.outerRadius; supplies the outer radius.
     */
    public final FloatKeyframeAnimator outerRoundnessAnimation;
    /**
     * Built from shapeData.outerRoundness; supplies outer roundness as a percentage, which getPath
     * divides by 100.
     */
    public final FloatKeyframeAnimator pointsAnimation;
    public final boolean reversed;
    public final ShapeType shapeType;
    /**
     * Scratch objects reused by the rounded polygon branch to find a point just short of the end
     * of its last curve, so a rebuild allocates none of them.
     */
    public final float[] posTan;
    public final PathMeasure pathMeasure;
    /**
     * The cached result; each rebuild resets and refills this same object, so callers holding it
     * see later rebuilds.
     */
    public final Path path = new Path();
    public final Path tempPath = new Path();
    public final String name;
    /**
     * Cleared by any animator or trim change; getPath returns the cached path while it is true.
     */
    public boolean pathValid;

    public AnimatedPathBuilder(LayoutScope drawable, Fg layer, PolystarData shapeData) {
        this.posTan = new float[2];
        this.pathModifiers = new KeyframeList(0);
        this.pathMeasure = new PathMeasure();
        this.drawable = drawable;
        this.name = shapeData.name;
        this.shapeType = shapeData.type;
        this.hidden = shapeData.hidden;
        this.reversed = shapeData.reversed;
        // These casts require the shapeData properties to produce FloatKeyframeAnimator instances,
        // or construction throws ClassCastException.
        KeyframeAnimator position = shapeData.points.createAnimation();
        this.positionAnimation = (FloatKeyframeAnimator) position;
        KeyframeAnimator rotation = shapeData.position.createAnimation();
        this.rotationAnimation = rotation;
        KeyframeAnimator radiusOuter = shapeData.rotation.createAnimation();
        this.outerRadiusAnimation = (FloatKeyframeAnimator) radiusOuter;
        KeyframeAnimator roundnessOuter = shapeData.outerRadius.createAnimation();
        this.outerRoundnessAnimation = (FloatKeyframeAnimator) roundnessOuter;
        KeyframeAnimator outerRoundness = shapeData.outerRoundness.createAnimation();
        this.pointsAnimation = (FloatKeyframeAnimator) outerRoundness;
        // The later STAR checks must match this one so that the inner animators are also handed to
        // the layer and listened to.
        if (this.shapeType == ShapeType.STAR) {
            this.innerRadiusAnimation = (FloatKeyframeAnimator) shapeData.innerRadius.createAnimation();
            this.innerRoundnessAnimation = (FloatKeyframeAnimator) shapeData.innerRoundness.createAnimation();
        } else {
            this.innerRadiusAnimation = null;
            this.innerRoundnessAnimation = null;
        }
        layer.e(position);
        layer.e(rotation);
        layer.e(radiusOuter);
        layer.e(roundnessOuter);
        layer.e(outerRoundness);
        if (this.shapeType == ShapeType.STAR) {
            layer.e(this.innerRadiusAnimation);
            layer.e(this.innerRoundnessAnimation);
        }
        // Listening to every animator is what lets any input change invalidate the cached path.
        position.addListener(this);
        rotation.addListener(this);
        radiusOuter.addListener(this);
        roundnessOuter.addListener(this);
        outerRoundness.addListener(this);
        if (this.shapeType == ShapeType.STAR) {
            this.innerRadiusAnimation.addListener(this);
            this.innerRoundnessAnimation.addListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        // Only flags the path; the rebuild waits for the next getPath call, so several changes
        // before it cost one rebuild.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List oldList, List newList) {
        // Only oldList is scanned, and every element must be a ListChangeListener or the cast
        // throws. Each PathTrim in SIMULTANEOUSLY mode is kept for getPath and gets this object as
        // its listener, so trim changes also invalidate the path.
        for (int i = 0; i < oldList.size(); i++) {
            ListChangeListener changed = (ListChangeListener) oldList.get(i);
            if (changed instanceof PathTrim trim) {
                if (trim.mode == TrimMode.SIMULTANEOUSLY) {
                    this.pathModifiers.trims.add(trim);
                    trim.addListener(this);
                }
            }
        }
    }

    @Override
    public final void onEvent(ValueCallback value, Object identity) {
        // Routes a callback by property identity to the animator built from the matching shapeData
        // property, e.g. STAR_POINTS to the one built from points. The inner animators are reached
        // only when present, and an unknown identity is ignored.
        if (identity == AnimatedProperties.STAR_POINTS) {
            this.positionAnimation.setValueCallback(value);
        } else if (identity == AnimatedProperties.STAR_ROTATION) {
            this.outerRadiusAnimation.setValueCallback(value);
        } else if (identity == AnimatedProperties.POSITION) {
            this.rotationAnimation.setValueCallback(value);
        } else if (identity == AnimatedProperties.STAR_INNER_RADIUS && this.innerRadiusAnimation != null) {
            this.innerRadiusAnimation.setValueCallback(value);
        } else if (identity == AnimatedProperties.STAR_OUTER_RADIUS) {
            this.outerRoundnessAnimation.setValueCallback(value);
        } else if (identity == AnimatedProperties.STAR_INNER_ROUNDNESS && this.innerRoundnessAnimation != null) {
            this.innerRoundnessAnimation.setValueCallback(value);
        } else if (identity == AnimatedProperties.STAR_OUTER_ROUNDNESS) {
            this.pointsAnimation.setValueCallback(value);
        }
    }

    @Override
    public final void onTransition(KeyPath path, int actionStart, ArrayList widthScales, KeyPath resolved) {
        XB0.f(path, actionStart, widthScales, resolved, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // While valid, the same path is returned with nothing recomputed.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape is cached as an empty path, and its trims are not applied.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        ShapeType shapeType = this.shapeType;
        // Branches on the enum ordinal, so reordering ShapeType changes which outline is drawn;
        // other ordinals leave the path empty before trims apply.
        int shapeIndex = shapeType.ordinal();
        switch (shapeIndex) {
            // Branch 0 alternates vertices between outer and inner radius every half step of 2π /
            // points, starting at −90° plus rotation. For 5 points and no rotation the half step
            // is 36° and segmentCount is 10, and the tenth vertex lands back at −90° on the outer
            // radius.
            case 0: {
                boolean outer = false;
                float points = (Float) positionAnimation.getValue();
                double currentAngle = Math.toRadians((outerRadiusAnimation != null ? ((Float) outerRadiusAnimation.getValue()).floatValue() : 0.0) - 90.0);
                double pointCount = points;
                float anglePerPoint = (float) (6.283185307179586 / pointCount);
                // reversed negates every angular step, so the outline is traced the other way
                // round.
                float directedAngle = this.reversed ? anglePerPoint * -1.0F : anglePerPoint;
                float halfAngle = directedAngle / 2.0F;
                // The fraction of a non-whole count shifts the start forward by (1 − fraction)
                // half steps. For 5.5 points the step is about 65.45° and the half step 32.73°, so
                // the start moves 16.36° to about −73.64°.
                float partialPoint = points - (int) points;
                if (partialPoint != 0.0F) {
                    currentAngle += (double) ((1.0F - partialPoint) * halfAngle);
                }
                float outerRadius = (Float) outerRoundnessAnimation.getValue();
                float innerRadius = (Float) innerRadiusAnimation.getValue();
                float innerRoundness;
                if (innerRoundnessAnimation != null) {
                    innerRoundness = (Float) innerRoundnessAnimation.getValue() / 100.0F;
                } else {
                    innerRoundness = 0.0F;
                }
                float outerRoundness;
                if (pointsAnimation != null) {
                    outerRoundness = (Float) pointsAnimation.getValue() / 100.0F;
                } else {
                    outerRoundness = 0.0F;
                }
                double angle;
                float partialRadius;
                float previousY;
                float previousX;
                // With a fraction, the path starts on a radius HashUtils.lerp derives from both
                // radii and the fraction, and the first move is only fraction × step / 2.
                // Otherwise it starts on the outer radius and moves a full half step.
                if (partialPoint != 0.0F) {
                    partialRadius = HashUtils.lerp(outerRadius, innerRadius, partialPoint, innerRadius);
                    double radius = partialRadius;
                    previousX = (float) (Math.cos(currentAngle) * radius);
                    previousY = (float) (radius * Math.sin(currentAngle));
                    path.moveTo(previousX, previousY);
                    angle = currentAngle + directedAngle * partialPoint / 2.0F;
                } else {
                    double radius = outerRadius;
                    previousX = (float) (Math.cos(currentAngle) * radius);
                    previousY = (float) (radius * Math.sin(currentAngle));
                    path.moveTo(previousX, previousY);
                    angle = currentAngle + halfAngle;
                    partialRadius = 0.0F;
                }
                // Two vertices per started point: 5.5 points gives ceil(5.5) × 2 = 12 segments.
                double segmentCount = Math.ceil(pointCount) * 2.0;
                int index = 0;
                while (true) {
                    double segment = index;
                    if (!(segment < segmentCount)) {
                        break;
                    }
                    float radius = outer ? outerRadius : innerRadius;
                    float step;
                    // While the partial radius is in use, the second-to-last segment takes the
                    // shortened fractional step and the last vertex reuses the partial starting
                    // radius.
                    if (partialRadius != 0.0F && segment == segmentCount - 2.0) {
                        step = directedAngle * partialPoint / 2.0F;
                    } else {
                        step = halfAngle;
                    }
                    if (partialRadius != 0.0F && segment == segmentCount - 1.0) {
                        radius = partialRadius;
                    }
                    double currentRadius = radius;
                    float x = (float) (Math.cos(angle) * currentRadius);
                    float y = (float) (currentRadius * Math.sin(angle));
                    // With both roundness values at 0 the vertices are joined by straight lines;
                    // otherwise each segment is a cubic curve.
                    if (innerRoundness == 0.0F && outerRoundness == 0.0F) {
                        path.lineTo(x, y);
                    } else {
                        // Handles point along the circle's tangent at each vertex, its polar angle
                        // minus π/2. Each handle's length scales with the radius and roundness of
                        // its own vertex, which is why the previous vertex uses the opposite
                        // radius to the current one.
                        double previousTangent = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                        float previousDx = (float) Math.cos(previousTangent);
                        float previousDy = (float) Math.sin(previousTangent);
                        double tangent = (float) (Math.atan2(y, x) - 1.5707963267948966);
                        float dx = (float) Math.cos(tangent);
                        float dy = (float) Math.sin(tangent);
                        float previousLength = (outer ? innerRadius : outerRadius) * (outer ? innerRoundness : outerRoundness) * 0.47829F;
                        float controlOneX = previousDx * previousLength;
                        float controlOneY = previousLength * previousDy;
                        float currentLength = (outer ? outerRadius : innerRadius) * (outer ? outerRoundness : innerRoundness) * 0.47829F;
                        float controlTwoX = dx * currentLength;
                        float controlTwoY = currentLength * dy;
                        // With a fractional count, the handle leaving the first vertex and the
                        // handle entering the last one are shortened by the fraction, matching the
                        // shorter steps there.
                        if (partialPoint != 0.0F) {
                            if (index == 0) {
                                controlOneX *= partialPoint;
                                controlOneY *= partialPoint;
                            } else if (segment == segmentCount - 1.0) {
                                controlTwoX *= partialPoint;
                                controlTwoY *= partialPoint;
                            }
                        }
                        path.cubicTo(previousX - controlOneX, previousY - controlOneY, x + controlTwoX, y + controlTwoY, x, y);
                    }
                    angle += (double) step;
                    outer = !outer;
                    index++;
                    previousX = x;
                    previousY = y;
                }
                // The outline is built around the origin, then the whole path is moved by the
                // PointF from rotationAnimation.
                PointF offset = (PointF) rotationAnimation.getValue();
                path.offset(offset.x, offset.y);
                path.close();
                break;
            }
            // Branch 1 draws a regular polygon on one radius: the count is floored (5.7 gives 5),
            // and vertices sit every 2π / count from −90° plus rotation.
            case 1: {
                int pointCount = (int) Math.floor(((Float) positionAnimation.getValue()).floatValue());
                double currentAngle = Math.toRadians((outerRadiusAnimation != null ? ((Float) outerRadiusAnimation.getValue()).floatValue() : 0.0) - 90.0);
                double points = pointCount;
                float roundness = (Float) pointsAnimation.getValue() / 100.0F;
                float radius = (Float) outerRoundnessAnimation.getValue();
                double currentRadius = radius;
                float previousX = (float) (Math.cos(currentAngle) * currentRadius);
                float previousY = (float) (Math.sin(currentAngle) * currentRadius);
                path.moveTo(previousX, previousY);
                // For 5 points the step is 72°, the loop runs 5 times and the first target vertex
                // sits at −18°.
                double anglePerPoint = (float) (6.283185307179586 / points);
                double ceil = Math.ceil(points);
                double angle = currentAngle + anglePerPoint;
                int index = 0;
                while (true) {
                    double segment = index;
                    if (!(segment < ceil)) {
                        break;
                    }
                    float x = (float) (Math.cos(angle) * currentRadius);
                    float y = (float) (Math.sin(angle) * currentRadius);
                    // Rounded sides put tangent handles at both ends, all with the same length
                    // radius × roundness × 0.25.
                    if (roundness != 0.0F) {
                        double previousTangent = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                        float previousDx = (float) Math.cos(previousTangent);
                        float previousDy = (float) Math.sin(previousTangent);
                        double tangent = (float) (Math.atan2(y, x) - 1.5707963267948966);
                        float dx = (float) Math.cos(tangent);
                        float dy = (float) Math.sin(tangent);
                        float length = radius * roundness * 0.25F;
                        float controlOneX = previousDx * length;
                        float controlOneY = previousDy * length;
                        float controlTwoX = dx * length;
                        float controlTwoY = length * dy;
                        if (segment == ceil - 1.0) {
                            // The last segment stops just short of its end so the closing point keeps its tangent.
                            Path tempPath = this.tempPath;
                            tempPath.reset();
                            tempPath.moveTo(previousX, previousY);
                            float firstX = previousX - controlOneX;
                            float firstY = previousY - controlOneY;
                            float secondX = x + controlTwoX;
                            float secondY = y + controlTwoY;
                            tempPath.cubicTo(firstX, firstY, secondX, secondY, x, y);
                            PathMeasure pathMeasure = this.pathMeasure;
                            pathMeasure.setPath(tempPath, false);
                            float distance = pathMeasure.getLength() * 0.9999F;
                            float[] posTan = this.posTan;
                            pathMeasure.getPosTan(distance, posTan, null);
                            path.cubicTo(firstX, firstY, secondX, secondY, posTan[0], posTan[1]);
                        } else {
                            path.cubicTo(previousX - controlOneX, previousY - controlOneY, x + controlTwoX, y + controlTwoY, x, y);
                        }
                        angle += anglePerPoint;
                    } else if (segment != ceil - 1.0) {
                        path.lineTo(x, y);
                        angle += anglePerPoint;
                    }
                    previousY = y;
                    index++;
                    previousX = x;
                }
                PointF offset = (PointF) rotationAnimation.getValue();
                path.offset(offset.x, offset.y);
                path.close();
                break;
            }
            default:
                break;
        }
        // Closes again, which also covers branches that added nothing, then applies the collected
        // trims before the path is marked valid.
        path.close();
        this.pathModifiers.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
