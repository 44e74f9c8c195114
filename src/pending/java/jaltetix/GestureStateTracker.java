/*
 * Turns gestures on a SurfaceHost off for a while and later puts back their earlier enabled state.
 * suspendGesture saves each gesture type's current flag in previousStates and then disables the
 * gesture. restoreGesture removes that saved flag and applies it, so the two calls work in pairs.
 */
package jaltetix;

import java.util.LinkedHashMap;

public final class GestureStateTracker {
    public final SurfaceHost gestureHost;
    public final LinkedHashMap previousStates;

    public GestureStateTracker(SurfaceHost surfaceHost) {
        this.gestureHost = surfaceHost;
        this.previousStates = new LinkedHashMap();
    }

    public final void restoreGesture(GestureType gestureType) {
        Intrinsics.checkNotNullParameter(gestureType, "gesture");
        // Removing the entry means a second restore without a new suspend does nothing.
        Boolean bool = (Boolean) this.previousStates.remove(gestureType);
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            SurfaceHost surfaceHost = this.gestureHost;
            GestureTarget gestureTarget;
            switch (gestureType.ordinal()) {
                // Ordinal 1 selects the secondary gesture; every other type maps to the primary
                // one.
                case 1:
                    gestureTarget = (SecondaryGesture) surfaceHost.secondaryGesture;
                    break;
                default:
                    gestureTarget = (PrimaryGesture) surfaceHost.primaryGesture;
                    break;
            }
            gestureTarget.enabled = booleanValue;
            // a gesture disabled while in progress is flagged as interrupted
            if (!booleanValue && gestureTarget.inProgress) {
                gestureTarget.interrupted = true;
            }
        }
    }

    public final void suspendGesture(GestureType gestureType) {
        Intrinsics.checkNotNullParameter(gestureType, "gesture");
        SurfaceHost surfaceHost = this.gestureHost;
        GestureTarget gestureTarget;
        switch (gestureType.ordinal()) {
            case 1:
                gestureTarget = (SecondaryGesture) surfaceHost.secondaryGesture;
                break;
            default:
                gestureTarget = (PrimaryGesture) surfaceHost.primaryGesture;
                break;
        }
        // A second suspend before any restore saves false here, so the later restore leaves the
        // gesture disabled.
        this.previousStates.put(gestureType, gestureTarget.enabled);
        gestureTarget.enabled = false;
        if (gestureTarget.inProgress) {
            gestureTarget.interrupted = true;
        }
    }
}
