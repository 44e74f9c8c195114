/*
 * Zero-argument action that creates a new RadarLayersFragment and stores it in the owning
 * RadarFragment's weak bottomSheetRef. It then shows the fragment as a dialog on the activity's
 * fragment manager under RadarLayersFragment.TAG and returns Unit.INSTANCE.
 */
package jaltetix;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ShowDialogAction extends LambdaBase implements Function0 {
    public final RadarFragment owner;
    public final FragmentActivity activity;

    public ShowDialogAction(RadarFragment owner, FragmentActivity activity) {
        super(0);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call replaces the earlier reference, so the owner only tracks the most recently
        // created sheet.
        this.owner.bottomSheetRef = new WeakReference(new RadarLayersFragment());
        Reference reference = this.owner.bottomSheetRef;
        if (reference != null) {
            DialogFragment bottomSheetFragment = (RadarLayersFragment) reference.get();
            // The weak reference could be cleared before get() runs; this check skips showing the
            // sheet in that case.
            if (bottomSheetFragment != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                String tag = RadarLayersFragment.TAG;
                bottomSheetFragment.show(fragmentManager, RadarLayersFragment.TAG);
            }
        }
        return Unit.INSTANCE;
    }
}
