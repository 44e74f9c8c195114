/*
 * Reflective property reference whose index picks the property it stands for. Index 0 is the
 * usePillQsb preference on PrefsStore2. Indices 1 to 8 are the shift and active-edge fields of
 * LauncherEdgeEffect, with 5 to 8 repeating 1 to 4. The constructor derives the declaring class,
 * name and getter signature from the index. get and set switch on the same index to read or write
 * the receiver.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherEdgeProperty extends ContextFactory3 {
    // selects which property this reference reads and writes
    public final int index;

    /**
     * The static helpers compute the metadata before super runs, since the index field cannot be
     * used until the superclass constructor returns.
     */
    public LauncherEdgeProperty(Object obj, int i) {
        super(obj, ownerOf(i), nameOf(i), signatureOf(i), 0);
        index = i;
    }

    private static Class<?> ownerOf(int i) {
        // Indices 1 to 8 belong to LauncherEdgeEffect; 0 and any other value map to PrefsStore2.
        return (i < 1 || i > 8) ? PrefsStore2.class : LauncherEdgeEffect.class;
    }

    private static String nameOf(int i) {
        // Indices pair up as 1/5, 2/6, 3/7 and 4/8, so index 6, for example, reports activeEdgeY.
        switch (i) {
            case 1:
            case 5:
                return "shiftY";
            case 2:
            case 6:
                return "activeEdgeY";
            case 3:
            case 7:
                return "shiftX";
            case 4:
            case 8:
                return "activeEdgeX";
            default:
                return "usePillQsb";
        }
    }

    private static String signatureOf(int i) {
        // Getter descriptors in JVM form, where F is float, Z is boolean and L…; is an object
        // type. Each case must match the name nameOf gives for the same index.
        switch (i) {
            case 1:
            case 5:
                return "getShiftY()F";
            case 2:
            case 6:
                return "getActiveEdgeY()Lch/android/launcher/views/SpringEdgeEffect;";
            case 3:
            case 7:
                return "getShiftX()F";
            case 4:
            case 8:
                return "getActiveEdgeX()Lch/android/launcher/views/SpringEdgeEffect;";
            default:
                return "getUsePillQsb()Z";
        }
    }

    @Override
    public final Object get() {
        // Index 0 reads through the preference getter. The others read the receiver's fields
        // directly, boxing floats on return.
        switch (index) {
            case 0: return ((PrefsStore2) receiver).getUsePillQsb();
            case 1: return ((LauncherEdgeEffect) receiver).shiftY;
            case 2: return ((LauncherEdgeEffect) receiver).activeEdgeY;
            case 3: return ((LauncherEdgeEffect) receiver).shiftX;
            case 4: return ((LauncherEdgeEffect) receiver).activeEdgeX;
            case 5: return ((LauncherEdgeEffect) receiver).shiftY;
            case 6: return ((LauncherEdgeEffect) receiver).activeEdgeY;
            case 7: return ((LauncherEdgeEffect) receiver).shiftX;
            default: return ((LauncherEdgeEffect) receiver).activeEdgeX;
        }
    }

    @Override
    public final void set(Object obj) {
        switch (index) {
            case 0:
                PrefsStore2 prefsStore = ((PrefsStore2) receiver);
                // Unboxing throws NullPointerException when obj is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DelegatedProperty[] properties = PrefsStore2.delegatedProperties;
                // Entry 41 of PrefsStore2.delegatedProperties is passed as the property metadata
                // for the usePillQsb delegate.
                prefsStore.usePillQsbPref.setValue(properties[41], Boolean.valueOf(booleanValue));
                return;
            case 1:
                LauncherEdgeEffect launcherEdgeEffect = ((LauncherEdgeEffect) receiver);
                float floatValue = ((Number) obj).floatValue();
                // The view is invalidated only when the value changes, so repeating a value causes
                // no redraw. NaN never compares equal, so writing NaN always invalidates.
                if (launcherEdgeEffect.shiftY != floatValue) {
                    launcherEdgeEffect.shiftY = floatValue;
                    launcherEdgeEffect.view.invalidate();
                    return;
                }
                return;
            case 2:
                LauncherEdgeEffect launcherEdgeEffect2 = ((LauncherEdgeEffect) receiver);
                SpringEdgeEffect springEdgeEffect = (SpringEdgeEffect) obj;
                // When a different edge replaces the current one, the new edge takes over the old
                // edge's distance, so the stretch carries over. If either edge is null, the copy
                // is skipped. The assignment below runs even when both are equal.
                if (!Intrinsics.areEqual(launcherEdgeEffect2.activeEdgeY, springEdgeEffect)) {
                    SpringEdgeEffect springEdgeEffect2 = launcherEdgeEffect2.activeEdgeY;
                    if (springEdgeEffect2 != null && springEdgeEffect != null) {
                        springEdgeEffect.distance = springEdgeEffect2.distance;
                    }
                }
                launcherEdgeEffect2.activeEdgeY = springEdgeEffect;
                return;
            case 3:
                LauncherEdgeEffect launcherEdgeEffect3 = ((LauncherEdgeEffect) receiver);
                float floatValue2 = ((Number) obj).floatValue();
                if (launcherEdgeEffect3.shiftX != floatValue2) {
                    launcherEdgeEffect3.shiftX = floatValue2;
                    launcherEdgeEffect3.view.invalidate();
                    return;
                }
                return;
            case 4:
                LauncherEdgeEffect launcherEdgeEffect4 = ((LauncherEdgeEffect) receiver);
                SpringEdgeEffect springEdgeEffect3 = (SpringEdgeEffect) obj;
                if (!Intrinsics.areEqual(launcherEdgeEffect4.activeEdgeX, springEdgeEffect3)) {
                    SpringEdgeEffect springEdgeEffect4 = launcherEdgeEffect4.activeEdgeX;
                    if (springEdgeEffect4 != null && springEdgeEffect3 != null) {
                        springEdgeEffect3.distance = springEdgeEffect4.distance;
                    }
                }
                launcherEdgeEffect4.activeEdgeX = springEdgeEffect3;
                return;
            // Cases 5 to 8 repeat the behaviour of cases 1 to 4 field for field.
            case 5:
                LauncherEdgeEffect launcherEdgeEffect5 = ((LauncherEdgeEffect) receiver);
                float floatValue3 = ((Number) obj).floatValue();
                if (launcherEdgeEffect5.shiftY != floatValue3) {
                    launcherEdgeEffect5.shiftY = floatValue3;
                    launcherEdgeEffect5.view.invalidate();
                    return;
                }
                return;
            case 6:
                LauncherEdgeEffect launcherEdgeEffect6 = ((LauncherEdgeEffect) receiver);
                SpringEdgeEffect springEdgeEffect5 = (SpringEdgeEffect) obj;
                if (!Intrinsics.areEqual(launcherEdgeEffect6.activeEdgeY, springEdgeEffect5)) {
                    SpringEdgeEffect springEdgeEffect6 = launcherEdgeEffect6.activeEdgeY;
                    if (springEdgeEffect6 != null && springEdgeEffect5 != null) {
                        springEdgeEffect5.distance = springEdgeEffect6.distance;
                    }
                }
                launcherEdgeEffect6.activeEdgeY = springEdgeEffect5;
                return;
            case 7:
                LauncherEdgeEffect launcherEdgeEffect7 = ((LauncherEdgeEffect) receiver);
                float floatValue4 = ((Number) obj).floatValue();
                if (launcherEdgeEffect7.shiftX != floatValue4) {
                    launcherEdgeEffect7.shiftX = floatValue4;
                    launcherEdgeEffect7.view.invalidate();
                    return;
                }
                return;
            // Handles index 8 and any index outside 0 to 7, treating the receiver as a
            // LauncherEdgeEffect.
            default:
                LauncherEdgeEffect launcherEdgeEffect8 = ((LauncherEdgeEffect)receiver);
                SpringEdgeEffect springEdgeEffect7 = (SpringEdgeEffect)obj;
                if(!Intrinsics.areEqual(launcherEdgeEffect8.activeEdgeX, springEdgeEffect7)) {
                    SpringEdgeEffect springEdgeEffect8 = launcherEdgeEffect8.activeEdgeX;
                    if(springEdgeEffect8 != null && springEdgeEffect7 != null) {
                        springEdgeEffect7.distance = springEdgeEffect8.distance;
                    }
                }

                launcherEdgeEffect8.activeEdgeX = springEdgeEffect7;
                return;
        }
    }
}
