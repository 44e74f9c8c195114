package jaltetix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the minus-one page's location explainer (layout/layout_lazy_loading_screen), written from its
 * first-commit subclass LayoutLazyLoadingScreenBinding and its users (MainFragmentEventHandler, HomeInsetsListener): the
 * explainer ([firstLayout], its continue button), the "preparing" scan ([secondLayout], [scanAnimationView]) and the
 * whole screen ([thirdLayout]).
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
    public final ConstraintLayout secondLayout;
    public final LinearLayout nextButton;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout thirdLayout;
    public final View midReference;
    public final ViewSwitcher viewSwitcher;
    public final LottieAnimationView scanAnimationView;
    public final View rootView;

    protected FragmentDataBinding(Object component, View root, ConstraintLayout secondLayout, LinearLayout nextButton,
            ConstraintLayout firstLayout, ConstraintLayout thirdLayout, View midReference, ViewSwitcher viewSwitcher,
            LottieAnimationView scanAnimationView) {
        super(component, root, 0);
        this.secondLayout = secondLayout;
        this.nextButton = nextButton;
        this.firstLayout = firstLayout;
        this.thirdLayout = thirdLayout;
        this.midReference = midReference;
        this.viewSwitcher = viewSwitcher;
        this.scanAnimationView = scanAnimationView;
        this.rootView = root;
    }

    /** The module mapper tags the root (ViewDataBinding's own is protected). */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
