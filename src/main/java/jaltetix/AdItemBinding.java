/*
 * Holds the views of an inflated ad item layout for view binding, whose root is a FrameLayout that
 * also serves as the ad container.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class AdItemBinding implements ViewBinding {
    public final int layoutId;
    public final FrameLayout container;
    /** The container under the name the wallpaper list's adapter uses. */
    public final FrameLayout adContainer;
    public final FrameLayout root;

    public AdItemBinding(FrameLayout frameLayout, FrameLayout frameLayout2, int i) {
        this.layoutId = i;
        this.root = frameLayout;
        this.container = frameLayout2;
        this.adContainer = frameLayout2;
    }

    public static AdItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.adapter_ad_item, viewGroup, false);
        // With attachToRoot false the inflated view itself comes back; a null result is turned
        // into a NullPointerException naming rootView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        // The same view is passed as root and container, so root, container and adContainer all
        // refer to one FrameLayout; layoutId is fixed at 1 here.
        return new AdItemBinding(frameLayout, frameLayout, 1);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
