/*
 * Exposes the views of the fragment_fallback layout that the fallback page fills: its title,
 * banner icon, a container for feature rows and two buttons. Instances come only from inflate,
 * where the data-binding runtime builds the concrete subclass and hands the views it found to the
 * constructor.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Views of the fragment_fallback layout that FallbackFragment fills: the title, the banner icon,
 * the feature rows' container and its two buttons.
 */
public abstract class FallbackFragmentBinding extends ViewDataBinding {
    /**
     * The primary button is a LinearLayout rather than a text view, so its label and any icon are
     * child views that this binding does not expose.
     */
    @NonNull
    public final LinearLayout primaryButton;

    @NonNull
    public final AppCompatTextView secondaryButton;

    @NonNull
    public final LinearLayout featureContainer;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    public FallbackFragmentBinding(Object bindingComponent, View root, LinearLayout primaryButton,
            AppCompatTextView secondaryButton, LinearLayout featureContainer, AppCompatImageView icon,
            AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.featureContainer = featureContainer;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static FallbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (FallbackFragmentBinding) inflateInternal(inflater, R.layout.fragment_fallback, null, false, null);
    }
}
