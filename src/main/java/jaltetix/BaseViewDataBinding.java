package jaltetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.custom_view.AppCardView;

/**
 * The generated base of MyLocationsBinding (layout/fragment_my_locations; written from it): the app
 * bar with its toolbar include, the current-place card, the add-place row and the view model.
 */
public abstract class BaseViewDataBinding extends ViewDataBinding {
    public final ConstraintLayout addLocationContainer;
    public final AppBarLayout appBarLayout;
    public final AppCardView cardView;
    public final AppToolBarBinding toolBarBinding;
    public LocationViewModel viewModel;

    protected BaseViewDataBinding(Object bindingComponent, View root, ConstraintLayout addLocationContainer,
            AppBarLayout appBarLayout, AppCardView cardView, AppToolBarBinding toolBarBinding) {
        super(bindingComponent, root, 1);
        this.addLocationContainer = addLocationContainer;
        this.appBarLayout = appBarLayout;
        this.cardView = cardView;
        this.toolBarBinding = toolBarBinding;
    }
}
