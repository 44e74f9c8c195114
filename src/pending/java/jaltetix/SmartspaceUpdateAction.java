/*
 * A one-argument callback whose Boolean argument means different things for each kind. Kind 0 is a
 * throttled flush of a shared buffer. Any other kind enables or disables one smartspace provider
 * in a SmartspaceManager and then dispatches a follow-up action.
 */
package jaltetix;

import ch.android.launcher.smartspace.BlankDataProvider;
import ch.android.launcher.smartspace.SmartspaceDataProvider;

import java.util.ArrayList;
import java.util.Map;

public final class SmartspaceUpdateAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SmartspaceUpdateAction(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Object third = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                // Flushes when forced or when at least 1000 ms have passed since the last flush
                // time held in the ValueBox; with the last flush at 5000, a call at 5600 does
                // nothing and one at 6000 flushes. The consumer receives the old buffer and a new
                // list replaces it, so the consumer may keep the list it got.
                if (((Boolean) obj).booleanValue() || currentTimeMillis - ((ValueBox) obj3).value >= 1000) {
                    ((Function1) obj2).invoke(((BufferHolder) third).buffer);
                    ((BufferHolder) third).buffer = new ArrayList();
                    ((ValueBox) obj3).value = currentTimeMillis;
                }
                return unit;
            default:
                SmartspaceDataProvider provider = (SmartspaceDataProvider) obj3;
                SmartspaceManager smartspaceManager = (SmartspaceManager) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Map map = SmartspaceManager.cache;
                // True starts the provider listening, forces a refresh and reloads the manager.
                if (booleanValue) {
                    provider.startListening();
                    provider.forceUpdate();
                    smartspaceManager.reload();
                } else {
                    // Disabling the active provider switches the stored provider name to
                    // BlankDataProvider.
                    if (Intrinsics.areEqual(smartspaceManager.activeProvider, provider)) {
                        String name = BlankDataProvider.class.getName();
                        smartspaceManager.providerName.set(name);
                    }
                    ArrayList arrayList = smartspaceManager.actions;
                    // When the provider is listed, the class names of every other listed provider
                    // are saved, so the saved list drops it even though actions itself is not
                    // changed here.
                    if (arrayList.contains(provider)) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj4 : arrayList) {
                            if (!Intrinsics.areEqual((SmartspaceDataProvider) obj4, provider)) {
                                arrayList2.add(obj4);
                            }
                        }
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                        for (SmartspaceDataProvider remainingProvider : (ArrayList<SmartspaceDataProvider>) arrayList2) {
                            arrayList4.add(remainingProvider.getClass().getName());
                        }
                        smartspaceManager.preferences.save(arrayList4);
                    }
                    // Unbinding happens on every disable, whether or not the provider was active
                    // or listed.
                    smartspaceManager.unbind();
                }
                // Both paths end by dispatching the third slot as a Function0.
                smartspaceManager.dispatch((Function0) third);
                return unit;
        }
    }
}
