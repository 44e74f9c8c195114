/*
 * A zero-argument Kotlin function whose result depends on the index given at construction: index 0
 * opens the view model's provider link from the fragment and returns Unit, and any other index
 * returns the WallpaperManager for the fragment's context.
 */
package jaltetix;

import android.app.WallpaperManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperLazyProvider extends Lambda implements Function0 {

    public final WallpaperPhotoFragment owner;
    public final int index;

    public WallpaperLazyProvider(WallpaperPhotoFragment owner, int index) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                WallpaperViewModel viewModel = owner.viewModel;
                // Reading the view model before it is set throws Kotlin's uninitialized property
                // exception, so no link is opened.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                WallpaperPhotoFragment.openProviderLink(owner, viewModel.providerLink);
                return Unit.INSTANCE;
            }
            default: {
                return WallpaperManager.getInstance(owner.getContext());
            }
        }
    }
}
