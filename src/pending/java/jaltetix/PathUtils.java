/*
 * Drawing helpers that share per-thread scratch objects. Four ThreadLocalFactory caches supply a
 * PathMeasure, two Paths and a float array, so repeated calls on one thread reuse them rather than
 * allocating new ones. trimPath cuts a path in place to a start–end range given as fractions of
 * its length, shifted by an offset and wrapped past the end. getMatrixScale measures how far a
 * matrix stretches a unit-length diagonal. The remaining methods are thin wrappers.
 */
package jaltetix;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class PathUtils {
    public static final ThreadLocalFactory measureCache = new ThreadLocalFactory(0);
    public static final ThreadLocalFactory pathCache = new ThreadLocalFactory(1);
    public static final ThreadLocalFactory tempPathCache = new ThreadLocalFactory(2);
    public static final ThreadLocalFactory matrixCache = new ThreadLocalFactory(3);
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * f and f2 are the start and end fractions and f3 is the offset fraction. The path is left
     * untouched when start is 1 and end is 0, when the path is shorter than 1, or when the range
     * covers about the whole path (end minus start within 0.01 of 1).
     */
    public static void trimPath(Path path, float f, float f2, float f3) {
        AutoEnableMode autoEnableMode = ConfigHolder5.DEFAULT_MODE;
        PathMeasure pathMeasure = (PathMeasure) measureCache.get();
        Path path2 = (Path) pathCache.get();
        Path path3 = (Path) tempPathCache.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        if (f != 1.0f || f2 != 0.0f) {
            if (length < 1.0f || Math.abs(f2 - f - 1.0f) < 0.01d) {
            } else {
                // Converts the fractions to distances and orders them, so a reversed start and end
                // trim the same span. For example, with length 100, f 0.2, f2 0.9 and f3 0.3, the
                // range becomes 50..120.
                float f4 = f * length;
                float f5 = f2 * length;
                float min = Math.min(f4, f5);
                float max = Math.max(f4, f5);
                float f6 = f3 * length;
                float f7 = min + f6;
                float f8 = max + f6;
                // Out-of-range ends are passed through FloatMath.wrap with the length. When both
                // ends are at or past the length, both are wrapped; a negative end is wrapped on
                // its own.
                if (f7 >= length && f8 >= length) {
                    f7 = FloatMath.wrap(f7, length);
                    f8 = FloatMath.wrap(f8, length);
                }
                if (f7 < 0.0f) {
                    f7 = FloatMath.wrap(f7, length);
                }
                if (f8 < 0.0f) {
                    f8 = FloatMath.wrap(f8, length);
                }
                // Equal ends mean an empty span, so the path is cleared.
                if (f7 == f8) {
                    path.reset();
                    return;
                }
                // A start at or past the end makes the span cross zero. Moving the start back by
                // one length makes it negative, and the branch below then appends the tail from
                // start plus length up to length.
                if (f7 >= f8) {
                    f7 -= length;
                }
                path2.reset();
                pathMeasure.getSegment(f7, f8, path2, true);
                // For the 50..120 example, the main segment is taken from 50 to 120 and then 0..20
                // (120 % 100) is appended. The result covers 50–100 followed by 0–20.
                if (f8 > length) {
                    path3.reset();
                    pathMeasure.getSegment(0.0f, f8 % length, path3, true);
                    path2.addPath(path3);
                } else if (f7 < 0.0f) {
                    path3.reset();
                    pathMeasure.getSegment(f7 + length, length, path3, true);
                    path2.addPath(path3);
                }
                path.set(path2);
            }
        }
    }

    /**
     * Null is ignored. RuntimeExceptions from close propagate, and every checked exception is
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Density of the system display metrics, which does not depend on any app context.
     */
    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Maps the origin and the point (√2/2, √2/2), a vector of length 1, then returns the length of
     * the mapped vector. Translation cancels out. A uniform scale of 2 gives 2, a pure rotation
     * gives 1, and scaleX 2 with scaleY 1 gives about 1.58.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) matrixCache.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = HALF_SQRT2;
        fArr[2] = f;
        fArr[3] = f;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    /**
     * Saves a layer bounded by rectF with the given paint and discards the save count that
     * canvas.saveLayer returns.
     */
    public static void saveLayer(Canvas canvas, Paint paint, RectF rectF) {
        AutoEnableMode autoEnableMode = ConfigHolder5.DEFAULT_MODE;
        canvas.saveLayer(rectF, paint);
    }
}
