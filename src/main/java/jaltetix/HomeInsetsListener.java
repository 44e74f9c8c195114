/*
 * Keeps the home screen's tab content clear of the system bars and passes bottom-navigation
 * selections to the owning RadarMainView. onApplyWindowInsets reads the system-bar insets and
 * requires the view's sidebar host to be set. Only when there is a bottom inset does it pad two
 * binding roots and resize a spacer to match. One instance serves as both listeners and shares the
 * single RadarMainView given to the constructor.
 */
package jaltetix;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationBarView;
import com.welrovan.android.sidebar.SidebarHost;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInsetsListener implements OnApplyWindowInsetsListener, NavigationBarView.OnItemSelectedListener {
    public final RadarMainView viewModel;

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int i = RadarMainView.DEFAULT_TAB;
        // The view argument is ignored; the insets are applied to views reached through the
        // RadarMainView binding instead.
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        Rect rect = new Rect();
        RadarMainView radarMainView = viewModel;
        SidebarHost sidebarHost = radarMainView.sidebarHost;
        // An unassigned lateinit sidebarHost ends here with UninitializedPropertyAccessException,
        // so the host must be set before insets are dispatched to this listener.
        if (sidebarHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
            throw null;
        }
        Window window = sidebarHost.activity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // With a zero bottom inset nothing is touched, so padding and spacer height left by an
        // earlier non-zero call stay as they were.
        if (insets.bottom != 0) {
            // Push the tab contents above the system bars and size the spacer to match
            BottomInsetsTargets bottomInsetsTargets = radarMainView.binding;
            View view2 = null;
            // The binding and each of its parts are null-checked separately, so a missing part is
            // skipped without stopping the others; only the bottom padding changes, and the other
            // three sides are kept.
            ViewDataBinding viewDataBinding = bottomInsetsTargets == null ? null : bottomInsetsTargets.contentBinding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.getRoot();
                if (root != null) {
                    root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), insets.bottom);
                }
            }
            BottomInsetsTargets bottomInsetsTargets2 = radarMainView.binding;
            ViewDataBinding viewDataBinding2 = bottomInsetsTargets2 == null ? null : bottomInsetsTargets2.firstInclude;
            if (viewDataBinding2 != null) {
                View root2 = viewDataBinding2.getRoot();
                if (root2 != null) {
                    root2.setPadding(root2.getPaddingLeft(), root2.getPaddingTop(), root2.getPaddingRight(), insets.bottom);
                }
            }
            BottomInsetsTargets bottomInsetsTargets3 = radarMainView.binding;
            if (bottomInsetsTargets3 != null) {
                view2 = bottomInsetsTargets3.bottomSpacer;
            }
            if (view2 != null) {
                // Width is MATCH_PARENT and height equals the inset, so a 48px inset gives a
                // full-width strip 48px tall. The spacer's parent is assumed to be a LinearLayout.
                view2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, insets.bottom));
            }
        }
        // Returning CONSUMED stops the insets from being dispatched further down, so child views
        // do not apply them a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem it) {
        int i = RadarMainView.DEFAULT_TAB;
        // Every selection passes true as the second argument; the returned boolean tells the
        // navigation bar whether to show the item as selected.
        Intrinsics.checkNotNullParameter(it, "it");
        return viewModel.onNavItemSelected(it, true);
    }

    public HomeInsetsListener(RadarMainView radarMainView) {
        viewModel = radarMainView;
    }
}
