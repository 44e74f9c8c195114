/*
 * Reacts to ad load events by moving the ad view held by owner into adContainer or, in the
 * non-zero variant, by clearing the container background and passing the container to
 * ViewClickHelper.show. The variant is fixed at construction and each callback switches on
 * listenerType. owner.adView is read again at each step, so whatever view the owner holds at that
 * moment is the one placed. A successful type-0 load also sets owner.counterRetry back to 0.
 */
package jaltetix;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Ad listener that places a loaded ad into its container; listenerType selects the variant.
public final class BannerAdListener extends AdListener {
    public final int listenerType;
    public final AdBaseDataModel owner;
    public final FrameLayout adContainer;

    public BannerAdListener(AdBaseDataModel owner, FrameLayout adContainer, int listenerType) {
        this.listenerType = listenerType;
        this.owner = owner;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Only type 0 forwards load failures to the base AdListener; every other type ignores
        // them.
        switch (this.listenerType) {
            case 0:
                super.onAdFailedToLoad(error);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.listenerType) {
            case 0:
                super.onAdLoaded();
                this.adContainer.setVisibility(View.VISIBLE);
                ViewGroup adView = this.owner.adView;
                // A View may have only one parent, and addView throws for a child that already has
                // one, so the ad view is first detached from any earlier parent.
                if ((adView != null ? adView.getParent() : null) != null) {
                    ViewGroup attachedView = this.owner.adView;
                    ViewParent parent = attachedView != null ? attachedView.getParent() : null;
                    ((ViewGroup) parent).removeView(this.owner.adView);
                }
                ViewGroup loadedView = this.owner.adView;
                if (loadedView != null) {
                    // FOCUS_BLOCK_DESCENDANTS means the ad's children cannot take focus.
                    loadedView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                }
                this.adContainer.setBackground(null);
                // Clearing first leaves the container with a single child, the current ad view,
                // even when a reload adds the same view again.
                this.adContainer.removeAllViews();
                this.adContainer.addView(this.owner.adView);
                this.owner.counterRetry = 0;
                return;
            default:
                super.onAdLoaded();
                this.adContainer.setBackground(null);
                ViewClickHelper.show(this.adContainer);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.listenerType) {
            case 1:
                super.onAdOpened();
                return;
            default:
                super.onAdOpened();
                return;
        }
    }
}
