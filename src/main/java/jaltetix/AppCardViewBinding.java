/*
 * Declares an abstract data-binding class for a card layout that holds fixed references to one
 * AppCardView and fourteen child views, all set once by the constructor.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrovan.android.custom_view.AppCardView;

public abstract class AppCardViewBinding extends ViewDataBinding {
    public final AppCardView cardView;
    public final View iconView;
    public final View titleView;
    public final View subtitleView;
    public final View actionView;
    public final View footerView;
    public final View dividerView;
    public final View spacerView;
    public final View badgeView;
    public final View contentView;
    public final View borderView;
    public final View overlayView;
    public final View shadowView;
    public final View highlightView;
    public final View rippleView;

    /**
     * Each view argument is stored, in order, in the matching public final field, so the argument
     * order has to match the field order.
     */
    public AppCardViewBinding(Object obj, View view, AppCardView appCardView, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, View view11, View view12, View view13, View view14, View view15) {
        // The 0 is the local-field count passed to ViewDataBinding, so this binding tracks no
        // observable fields of its own.
        super(obj, view, 0);
        this.cardView = appCardView;
        this.iconView = view2;
        this.titleView = view3;
        this.subtitleView = view4;
        this.actionView = view5;
        this.footerView = view6;
        this.dividerView = view7;
        this.spacerView = view8;
        this.badgeView = view9;
        this.contentView = view10;
        this.borderView = view11;
        this.overlayView = view12;
        this.shadowView = view13;
        this.highlightView = view14;
        this.rippleView = view15;
    }
}
