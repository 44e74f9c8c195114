/*
 * Holds the root CoordinatorLayout of fragment_home and its error screen, loader and list as
 * already-found references. The public constructor stores them without lookups or checks, so the
 * caller must pass views from one inflated tree.
 */
package jaltetix;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView;

/**
 * View binding of layout fragment_home (the wallpaper browser's home screen), built by
 * HomeFragment.getDataBinding after it has checked the views.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ErrorScreenView errorScreenView;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ErrorScreenView errorScreenView,
            @NonNull ProgressBar loader, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorScreenView = errorScreenView;
        this.loader = loader;
        this.recyclerView = recyclerView;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
