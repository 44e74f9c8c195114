/*
 * Holds the views of the fragment_audio_fallback layout as a data binding. bind attaches it to an
 * already inflated view. The call-to-action fields alias constructor arguments, so each names the
 * same view as another field.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FontLoadingBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final LottieAnimationView animationView;
    public final LottieAnimationView secondAnimationView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelView;
    public final LinearLayout container;
    /** The names DispatchCallback's fallback case reads: the layout's call-to-action row, its animation and label. */
    public final LinearLayout ctaContainer;
    public final LottieAnimationView ctaAnimation;
    public final android.widget.TextView dismissButton;

    public FontLoadingBinding(Object bindingComponent, View root, LottieAnimationView animationViewParam, LinearLayout containerParam,
                                 LottieAnimationView secondAnimationViewParam, AppCompatImageView iconViewParam,
                                 ConstraintLayout rootLayoutParam, AppCompatTextView labelViewParam) {
        // Passes 0 as the local field count to the ViewDataBinding base.
        super(bindingComponent, root, 0);
        this.animationView = animationViewParam;
        this.container = containerParam;
        this.secondAnimationView = secondAnimationViewParam;
        this.iconView = iconViewParam;
        this.rootLayout = rootLayoutParam;
        this.labelView = labelViewParam;
        // ctaContainer, ctaAnimation and dismissButton are the same objects as container,
        // animationView and labelView, so changes made through either name affect one view.
        this.ctaContainer = containerParam;
        this.ctaAnimation = animationViewParam;
        this.dismissButton = labelViewParam;
    }

    /** The binding of an inflated fragment_audio_fallback layout (AudioFallbackFragment binds it after async inflation). */
    public static FontLoadingBinding bind(View view) {
        return (FontLoadingBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.android.launcher3.R.layout.fragment_audio_fallback);
    }
}
