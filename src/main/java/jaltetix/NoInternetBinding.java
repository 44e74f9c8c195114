/*
 * Holds the no-internet block's root and its icon, retry, description and title views. All of them
 * come in through the constructor, so the caller finds the views, and getRoot returns the root
 * typed as ConstraintLayout.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the weather screen's no-internet block (res/layout/sdk_no_internet.xml). */
public final class NoInternetBinding implements ViewBinding {
    /**
     * Unlike the child views, the root is private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView noNetworkIcon;
    public final AppCompatTextView retry;
    public final AppCompatTextView description;
    public final AppCompatTextView title;

    public NoInternetBinding(ConstraintLayout rootView, AppCompatImageView noNetworkIcon, AppCompatTextView retry,
            AppCompatTextView description, AppCompatTextView title) {
        this.rootView = rootView;
        this.noNetworkIcon = noNetworkIcon;
        this.retry = retry;
        this.description = description;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
