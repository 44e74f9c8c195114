package jaltetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base of the minus-one page's binding (layout/radar_main_view, whose binding is HomeFragmentBinding), written from
 * its subclass and its users (RadarMainView, SetupCoroutine, HomeInsetsListener, ClickListenerByType,
 * MainFragmentEventHandler): the tabs' pager, the bottom navigation, the spacer under it and the two included
 * layouts (the error view and the location explainer).
 */
public abstract class BottomInsetsTargets extends ViewDataBinding {
    public final BottomNavigationView navigationBar;
    public final ConstraintLayout container;
    /** The error view (layout/view_no_internet) with its retry button. */
    public final IncludedViewBinding firstInclude;
    /** The location explainer (layout/layout_lazy_loading_screen) over the tabs. */
    public final FragmentDataBinding contentBinding;
    /** Sized to the system bar's bottom inset (HomeInsetsListener). */
    public final View bottomSpacer;
    public final ViewPager2 viewPager;

    protected BottomInsetsTargets(Object component, View root, BottomNavigationView navigationBar, ConstraintLayout container,
            IncludedViewBinding firstInclude, FragmentDataBinding contentBinding, View bottomSpacer, ViewPager2 viewPager) {
        // Two observed fields: the two included bindings (HomeFragmentBinding.onFieldChange).
        super(component, root, 2);
        this.navigationBar = navigationBar;
        this.container = container;
        this.firstInclude = firstInclude;
        this.contentBinding = contentBinding;
        this.bottomSpacer = bottomSpacer;
        this.viewPager = viewPager;
    }

    /** The module mapper registers the included bindings. */
    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
