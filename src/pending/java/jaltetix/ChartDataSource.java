/*
 * Holds keyframe data whose type chooses the animation that createDataSet builds and the renderer
 * that createRenderer returns. The list constructor aligns each pair of curves: when the start and
 * end curves have different key counts, both are resampled on the sorted, distinct union of their
 * keys so they can be matched point by point. The other two constructors take the type as given
 * and do no alignment.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChartDataSource extends AttributeHolder {

    public final int type;

    /**
     * Replaces items of arrayList in place, so the caller's list is changed. type is forced to 1,
     * which createDataSet turns into a CurveKeyframeAnimation with argument 0.
     */
    public ChartDataSource(ArrayList arrayList) {
        super(arrayList, 1);
        type = 1;
        for (int i = 0; i < arrayList.size(); ++i) {
            Keyframe2 obj = (Keyframe2) arrayList.get(i);
            LookupCurve startBezier = (LookupCurve) obj.first; // nullable
            LookupCurve endBezier = (LookupCurve) obj.second; // nullable
            // Pairs with a null side, or with equal key counts even if the key values differ, are
            // kept unchanged.
            if (startBezier != null && endBezier != null) {
                if (startBezier.keys.length != endBezier.keys.length) {
                    // Example: keys [0, 0.5, 1] and [0, 1] merge to [0, 0.5, 1, 0, 1]. After
                    // sorting and removing duplicates this gives [0, 0.5, 1], and both curves are
                    // interpolated at those three keys.
                    float[] array = new float[startBezier.keys.length + endBezier.keys.length];
                    System.arraycopy(startBezier.keys, 0, array, 0, startBezier.keys.length);
                    System.arraycopy(endBezier.keys, 0, array, startBezier.keys.length, endBezier.keys.length);
                    Arrays.sort(array);
                    // Collapse the sorted keys to their distinct values.
                    int l = 0;
                    // NaN compares unequal to every value, so the first key is always kept; NaN
                    // keys are never collapsed either.
                    float m = Float.NaN;
                    for (int k = 0; k < array.length; k++) {
                        float n = array[k];
                        if (n != m) {
                            array[l] = n;
                            ++l;
                            m = array[k];
                        }
                    }
                    // l is now the number of distinct keys at the front of array.
                    float[] values = Arrays.copyOfRange(array, 0, l);
                    LookupCurve floats2 = startBezier.interpolate(values);
                    LookupCurve double4 = endBezier.interpolate(values);
                    obj = new Keyframe2(floats2, double4);
                }
            }
            arrayList.set(i, obj);
        }
    }

    public ChartDataSource(int type) {
        super(2);
        this.type = type;
    }

    public ChartDataSource(List list, int type) {
        super(list, 1);
        this.type = type;
    }

    @Override
    public KeyframeAnimation createDataSet() {
        // Types 1, 3 and 4 all build a CurveKeyframeAnimation and differ only in its second
        // argument; types above 5 and negative types produce a TextKeyframeAnimation.
        switch (type) {
            case 0:
                return new ColorKeyframeAnimation((List) super.target);
            case 1:
                return new CurveKeyframeAnimation((List) target, 0);
            case 2:
                return new IntegerKeyframeAnimation((List) super.target);
            case 3:
                return new CurveKeyframeAnimation((List) super.target, 1);
            case 4:
                return new CurveKeyframeAnimation((List) super.target, 2);
            case 5:
                return new ShapeKeyframeAnimation((List) super.target);
            default:
                return new TextKeyframeAnimation((List) super.target);
        }
    }

    public CompletionListener createRenderer() {
        // Only types 0 and 1 get a specific renderer; every other type gets FallbackRenderer.
        switch (type) {
            case 0:
                return new PrimaryRenderer(this);
            case 1:
                return new CurveRenderer(this);
            default:
                return new FallbackRenderer(this);
        }
    }
}
