/*
 * Zero-argument function reference whose kind selects the call: kind 0 runs periodicUpdate on a
 * PeriodicUpdater, other kinds run onUpdate on a PersonalityProvider. Both return Unit.
 */
package jaltetix;

import ch.android.launcher.smartspace.PersonalityProvider;

public final class PeriodicUpdateAdapter extends FunctionReferenceBase implements Supplier2 {

    public final int kind;

    public PeriodicUpdateAdapter(Object obj, int i) {
        // The owner class, name and signature describe the target: kind 1 names
        // PersonalityProvider.onUpdate and every other kind names PeriodicUpdater.periodicUpdate.
        super(0, obj, i != 1 ? PeriodicUpdater.class : PersonalityProvider.class, i != 1 ? "periodicUpdate" : "onUpdate", i != 1 ? "periodicUpdate()V" : "onUpdate()V", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PeriodicUpdater._access$periodicUpdate((PeriodicUpdater) this.receiver);
                return unit;
            default:
                ((PersonalityProvider) this.receiver).onUpdate();
                return unit;
        }
    }
}
