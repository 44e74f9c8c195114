/*
 * Click listener for the location toolbar that forwards the click to the location-search handler
 * and then toggles the rotation of the toolbar's arrow icon. Every index value runs the same
 * steps, so index does not change behavior. The handler runs before the binding is checked, so if
 * the toolbar's binding is not yet set, the search click still happens and the listener then
 * throws an uninitialized-property exception.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrovan.android.radarhome.presentation.ui.home.views.LocationToolBarView;

public final class ArrowClickListener implements View.OnClickListener {
            public final int index;
            public final ClickCallback onLocationSearchClick;
            public final LocationToolBarView toolBarView;

            public ArrowClickListener(ClickCallback onLocationSearchClick, LocationToolBarView locationToolBarView, int index) {
                this.index = index;
                this.onLocationSearchClick = onLocationSearchClick;
                this.toolBarView = locationToolBarView;
            }

            @Override
            public final void onClick(View view) {
                switch (this.index) {
                    case 0:
                        int i = LocationToolBarView.DEFAULT_VALUE;
                        ((LocationSearchClickHandler) this.onLocationSearchClick).onLocationSearchClick();
                        ArrowIconBinding arrowIconBinding = this.toolBarView.binding;
                        if (arrowIconBinding != null) {
                            AppCompatImageView arrowIcon = arrowIconBinding.arrowIcon;
                            // Throws on a null arrowIcon before any rotation is applied.
                            Intrinsics.checkNotNullExpressionValue(arrowIcon, "arrowIcon");
                            SharedUtils.toggleRotation(arrowIcon);
                            return;
                        }
                        // Reached only when binding is null, so the click ends in an exception.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    // Same steps as case 0.
                    default:
                        int i2 = LocationToolBarView.DEFAULT_VALUE;
                        ((LocationSearchClickHandler) this.onLocationSearchClick).onLocationSearchClick();
                        ArrowIconBinding arrowIconBinding2 = this.toolBarView.binding;
                        if (arrowIconBinding2 != null) {
                            AppCompatImageView arrowIcon2 = arrowIconBinding2.arrowIcon;
                            Intrinsics.checkNotNullExpressionValue(arrowIcon2, "arrowIcon");
                            SharedUtils.toggleRotation(arrowIcon2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                }
            }
        }
