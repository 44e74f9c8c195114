/*
 * Reads a transform description from reader into an r5. An enclosing object is opened only if one
 * is present. Each recognised name is parsed into one of the nine values, and other names are
 * skipped. After the read, anchor, position, rotation, scale, skew and skew angle are set to null
 * when c() holds and their first entry equals the neutral value: point (0,0), 0, or scale 1×1. r5
 * then receives only the values that are not neutral; opacity and start and end opacity are passed
 * on unchecked.
 */
package jaltetix;

import android.graphics.PointF;

import java.util.List;

public abstract class s5 {
    /**
     * Ten names, matching the ten numbered cases of the switch below.
     */
    public static final Eg0 a = Eg0.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * The only name read inside case 0's nested loop. Any other name there is skipped.
     */
    public static final Eg0 b = Eg0.a("k");

    public static r5 a(Rg0 reader, Wu0 composition) throws q60 {
        // The closing call after the loop runs only when this opening call did, so the two stay
        // paired.
        boolean isObject = reader.z() == Gg0.BEGIN_OBJECT;
        if (isObject) {
            reader.b();
        }
        n5 rotation = null;
        n5 skewAngle = null;
        nu anchorPoint = null;
        t5 position = null;
        m5 scale = null;
        n5 skew = null;
        m5 opacity = null;
        n5 startOpacity = null;
        n5 endOpacity = null;
        while (reader.h()) {
            // Nothing follows the switch inside the loop, so break and continue both lead to the
            // next pass.
            switch (reader.W(a)) {
                case 0:
                    reader.b();
                    while (reader.h()) {
                        if (reader.W(s5.b) != 0) {
                            reader.b0();
                            reader.k0();
                            continue;
                        }
                        // If this name appears more than once, the last value read wins.
                        anchorPoint = o5.a(reader, composition);
                    }
                    reader.f();
                    break;
                case 1:
                    position = o5.b(reader, composition);
                    continue;
                case 2:
                    // 1.0 is passed in as the scale's starting value.
                    scale = new m5(uk0.a(reader, composition, 1.0F, Jj.W, false), 4);
                    break;
                case 3:
                    composition.a("Lottie doesn't support 3D layers.");
                    // falls through: the value is read as the rotation
                case 4:
                    rotation = SF0.l(reader, composition, false);
                    // An empty rotation gains one zero entry, and a first entry with a null value
                    // is replaced by that same zero entry. This way the rotation check below can
                    // read a Float from entry 0; for example, an empty rotation becomes 0 and is
                    // then dropped when c() holds.
                    if (((List) rotation.b).isEmpty()) {
                        ((List) rotation.b).add(new rk0(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.m)));
                    } else if (((rk0) ((List) rotation.b).get(0)).b == null) {
                        ((List) rotation.b).set(0, new rk0(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.m)));
                    }
                    break;
                case 5:
                    opacity = SF0.m(reader, composition);
                    continue;
                case 6:
                    startOpacity = SF0.l(reader, composition, false);
                    continue;
                case 7:
                    endOpacity = SF0.l(reader, composition, false);
                    continue;
                case 8:
                    skew = SF0.l(reader, composition, false);
                    continue;
                case 9:
                    skewAngle = SF0.l(reader, composition, false);
                    continue;
                default:
                    reader.b0();
                    reader.k0();
                    continue;
            }
        }
        if (isObject) {
            reader.f();
        }
        // anchorPoint is kept unless c() holds and its first value is the point (0,0).
        nu anchorPointValue = anchorPoint != null && (!anchorPoint.c() || !((PointF) ((rk0) anchorPoint.b.get(0)).b).equals(0.0F, 0.0F)) ? anchorPoint : null;
        // A p5 position is kept whatever its first keyframe holds. Any other position is kept
        // unless c() holds and its first value is (0,0).
        t5 positionValue = position != null
                && (position instanceof p5 || !position.c() || !((PointF) ((rk0) position.getKeyframes().get(0)).b).equals(0.0F, 0.0F)) ? position
                : null;
        if (rotation == null || rotation.c() && ((Float) ((rk0) ((List) rotation.b).get(0)).b).floatValue() == 0.0F) {
            rotation = null;
        }
        // Scale is dropped only when c() holds and both parts equal 1. For example, (1,1) becomes
        // null, while (1,2) is kept.
        if (scale != null) {
            if (scale.c()) {
                Q41 scaleValue = (Q41) ((rk0) ((List) scale.b).get(0)).b;
                if (scaleValue.a == 1.0F && scaleValue.b == 1.0F) {
                    scale = null;
                }
            }
        } else {
            scale = null;
        }
        if (skew == null || skew.c() && ((Float) ((rk0) ((List) skew.b).get(0)).b).floatValue() == 0.0F) {
            skew = null;
        }
        // skewAngle is kept unless c() holds and its first value is 0.
        n5 skewAngleValue = skewAngle != null && (!skewAngle.c() || ((Float) ((rk0) ((List) skewAngle.b).get(0)).b).floatValue() != 0.0F) ? skewAngle : null;
        // opacity, startOpacity and endOpacity get no neutral check and are null when their names
        // were absent.
        return new r5(anchorPointValue, positionValue, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngleValue);
    }
}
