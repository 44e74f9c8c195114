/*
 * Adds or removes one map click listener on a gestures plugin, depending on kind: 0 adds it to the
 * controller's listener collection, and any other value removes it. invoke is the entry point, so
 * the object can be used as a one-argument function; it forwards its argument to updateListener
 * and returns Unit.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapClickListenerAction extends Lambda implements ValueMapper {
    public final int kind;
    public final EmptyMarker3 listener;

    /**
     * super(1) gives the Kotlin Lambda an arity of one parameter.
     */
    public MapClickListenerAction(EmptyMarker3 emptyMarker3, int i) {
        super(1);
        this.kind = i;
        this.listener = emptyMarker3;
    }

    public final void updateListener(GesturesApi gesturesPlugin) {
        int i = this.kind;
        EmptyMarker3 emptyMarker3 = this.listener;
        switch (i) {
            // The plugin must be a GesturesController, because the listener collection is reached
            // through a cast.
            case 0:
                Intrinsics.checkNotNullParameter(gesturesPlugin, "$this$gesturesPlugin");
                Intrinsics.checkNotNullParameter(emptyMarker3, "onMapClickListener");
                ((GesturesController) gesturesPlugin).mapClickListeners.add(emptyMarker3);
                break;
            default:
                Intrinsics.checkNotNullParameter(gesturesPlugin, "$this$gesturesPlugin");
                Intrinsics.checkNotNullParameter(emptyMarker3, "onMapClickListener");
                ((GesturesController) gesturesPlugin).mapClickListeners.remove(emptyMarker3);
                break;
        }
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call; the add-or-remove choice is made inside updateListener.
        switch (this.kind) {
            case 0:
                updateListener((GesturesApi) obj);
                return unit;
            default:
                updateListener((GesturesApi) obj);
                return unit;
        }
    }
}
