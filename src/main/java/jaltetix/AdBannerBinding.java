/*
 * Binds an ad banner item. setVariable stores the model and two background flags, sets bits in
 * dirtyFlags and requests a rebind, and executeBindings later consumes those bits. On a rebind, if
 * the ad unit is enabled, it creates one AdManagerAdView per model, prepares the container and
 * listener, and posts the remaining work to the main thread. dirtyFlags is only read and written
 * inside synchronized(this) blocks, so setters and the binding pass can run on different threads.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Arrays;

public final class AdBannerBinding extends AdBannerBindingBase {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        Boolean roundedBoxed;
        Boolean darkBoxed;
        boolean dark;
        boolean rounded;

        // Snapshot and clear the flags in one locked step; a setter that runs after this point
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        AdBaseDataModel adBaseDataModel = model;
        roundedBoxed = roundedBackground;
        darkBoxed = darkBackground;
        dark = false;
        rounded = false;

        // 0x3b is 0x01|0x02|0x08|0x10|0x20, which are the bits set by variables 12, 10, 2 and 5
        // and by invalidateAll. For example, setVariable(10, true) leaves dirty at 0x02, and 0x02
        // & 0x3b = 2, so the pass runs.
        long flags = dirty & 0x3b;
        if (flags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as false.
            rounded = ViewDataBinding.safeUnbox(roundedBoxed);
            dark = ViewDataBinding.safeUnbox(darkBoxed);
        }

        if (flags != 0) {
            FrameLayout adContainer = this.adContainer;
            ConstraintLayout itemView = this.itemView;
            AdScope scope = AdBannerHelper.scope;
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(adBaseDataModel, "model");

            String adUnitId = adBaseDataModel.adUnitId;
            if (AdManagerHelper.isAdUnitEnabled(adUnitId, true)) {
                // The view is created only once per model. Later passes reuse it and skip the
                // container reset, sizes, placeholder and listener setup, so dark and rounded
                // reach the placeholder only on the first pass.
                if (adBaseDataModel.adView == null) {
                    adBaseDataModel.adView = new AdManagerAdView(adContainer.getContext().getApplicationContext());
                    adBaseDataModel.adView.setAdUnitId(adUnitId);

                    adContainer.setBackground(null);
                    adContainer.removeAllViews();

                    // Adaptive ads get no fixed sizes and no placeholder background here.
                    if (!adBaseDataModel.isAdaptiveAd) {
                        AdManagerAdView adView = adBaseDataModel.adView;
                        if (adView != null) {
                            AdSize[] adSizes = adBaseDataModel.adSizes;
                            // setAdSizes receives a copy, so later changes to the model's array do
                            // not reach the view.
                            adView.setAdSizes(Arrays.copyOf(adSizes, adSizes.length));
                        }
                        AdBannerHelper.setPlaceholderBackground(adContainer, adBaseDataModel, dark, rounded);
                    }

                    BaseAdView bannerView = adBaseDataModel.adView;
                    if (bannerView != null) {
                        bannerView.setAdListener(new DfpAdListener(adBaseDataModel, adContainer, itemView));
                    }
                }

                // Posted on every pass whose ad unit is enabled, including when the view already
                // existed, so AdBindTask runs as a later main-thread message even when this method
                // is already on the main thread.
                new Handler(Looper.getMainLooper()).post(new AdBindTask(adBaseDataModel, adContainer, itemView, dark, rounded));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so 0x20 replaces earlier bits; it lies inside the 0x3b
            // mask, so the next pass still runs.
            dirtyFlags = 0x20;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int viewId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each recognised id stores its value, sets its own dirty bit, notifies listeners and
        // requests a rebind; unknown ids return false.
        boolean modified = false;
        if (12 == variableId) {
            this.model = (AdBaseDataModel) value;
            synchronized(this) {
                dirtyFlags = dirtyFlags | 0x01;
            }
            super.notifyPropertyChanged(12);
            super.requestRebind();
            modified = true;
        } else {
            if (10 == variableId) {
                this.roundedBackground = (Boolean) value;
                synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x02;
                }
                super.notifyPropertyChanged(10);
                super.requestRebind();
                modified = true;
            } else {
                // Variable 7 only stores visible, with no dirty bit, notification or rebind, so a
                // change shows only when another variable or invalidateAll triggers a pass.
                if (7 == variableId) {
                    this.visible = (Boolean) value;
                    modified = true;
                } else {
                    if (2 == variableId) {
                        this.darkBackground = (Boolean) value;
                        synchronized(this) {
                            dirtyFlags = dirtyFlags | 0x08;
                        }
                        super.notifyPropertyChanged(2);
                        super.requestRebind();
                        modified = true;
                    } else {
                        if (5 == variableId) {
                            // Variable 5's value is passed to HashUtils.checkValue and not stored;
                            // only its dirty bit 0x10 and the rebind follow.
                            HashUtils.checkValue(value);
                            synchronized(this) {
                                dirtyFlags = dirtyFlags | 0x10;
                            }
                            super.notifyPropertyChanged(5);
                            super.requestRebind();
                            modified = true;
                        }
                    }
                }
            }
        }
        return modified;
    }

    public AdBannerBinding(Object obj, View rootView, FrameLayout adContainer, ConstraintLayout container) {
        super(obj, rootView, adContainer, container);
    }
}
