/*
 * Evaluates a point along a keyframe's path for a given progress. A keyframe without a path
 * returns its start value, and a value callback may supply the result instead. Otherwise the path
 * is measured, and the point at progress times length is read together with its tangent. Progress
 * beyond either end continues in a straight line along that tangent. The returned PointF and the
 * two buffers are reused on every call.
 */
package jaltetix;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeEvaluator extends KeyframeAnimationBase {
    public final PathMeasure measure;
    public Keyframe lastKeyframe;
    public final PointF point = new PointF();
    public final float[] posBuffer = new float[2];
    public final float[] tanBuffer = new float[2];

    public PathKeyframeEvaluator(List keyframes) {
        super(keyframes);
        PathMeasure pathMeasure = new PathMeasure();
        this.measure = pathMeasure;
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float f) {
        Path path = ((Keyframe)keyframe).path;
        if(path == null) {
            return (PointF)keyframe.startValue;
        }
        ValueResolver valueResolver = this.valueCallback;
        if(valueResolver != null) {
            float endFrame = ((Keyframe)keyframe).endFrame;
            Object startValue = keyframe.startValue;
            Object endValue = keyframe.endValue;
            PointF resolved = (PointF)valueResolver.resolve(((Keyframe)keyframe).startFrame, endFrame, ((PointF)startValue), ((PointF)endValue), this.getLinearKeyframeProgress(), f, this.progress);
            // A null from the callback falls through to normal path evaluation.
            if(resolved != null) {
                return resolved;
            }
        }
        // PathMeasure is reset only when the keyframe changes, so repeated frames on the same
        // keyframe skip re-measuring the path.
        if(this.lastKeyframe != keyframe) {
            this.measure.setPath(path, false);
            this.lastKeyframe = (Keyframe)keyframe;
        }
        float length = this.measure.getLength();
        // For example, f = 0.25 on a path of length 200 gives distance 50.
        float distance = f * length;
        float[] pos = this.posBuffer;
        float[] tan = this.tanBuffer;
        // PathMeasure pins the distance to between 0 and the length, so outside that range pos is
        // the path's end point.
        this.measure.getPosTan(distance, pos, tan);
        this.point.set(pos[0], pos[1]);
        // Outside the path, extrapolate along the tangent
        if(distance < 0.0f) {
            this.point.offset(tan[0] * distance, tan[1] * distance);
        }
        else if(distance > length) {
            // For example, f = 1.1 on length 200 gives distance 220, so the end point is offset by
            // 20 times the tangent.
            this.point.offset(tan[0] * (distance - length), tan[1] * (distance - length));
        }
        // Callers receive the shared point, so they must copy it if they keep it past the next
        // call.
        return this.point;
    }
}
