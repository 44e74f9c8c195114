package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a cell layout whose root is the ConstraintLayout passed in. subtitleGroup is a
 * Group, so its visibility applies to every view it references.
 */
public final class CellBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootView;
    public final Group subtitleGroup;
    public final TextView subtitleView;
    public final TextView titleView;

    public CellBinding(ConstraintLayout rootView, TextView titleView, Group subtitleGroup, AppCompatImageView iconView, TextView subtitleView, TextView extraView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleGroup = subtitleGroup;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
