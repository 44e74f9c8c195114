package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout/view_base_feed_ad: the ad container inside its card, and the variables
 * AdBannerBinding binds (the ad slot's model, its dark and rounded backgrounds, visibility).
 */
public abstract class AdBannerBindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ConstraintLayout itemView;
    public AdBaseDataModel model;
    public Boolean roundedBackground;
    public Boolean darkBackground;
    public Boolean visible;

    public AdBannerBindingBase(Object bindingComponent, View root, FrameLayout adContainer, ConstraintLayout itemView) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.itemView = itemView;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
