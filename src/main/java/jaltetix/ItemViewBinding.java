/*
 * Data-binding base for an alert row. The constructor stores the root view and its icon, title,
 * subtitle, time, value and badge views, and subclasses implement setData to push an AlertUiModel
 * into them.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView badgeView;
    public final View rootView;
    /**
     * The constructor never sets data, so it stays null until something assigns it.
     */
    public AlertUiModel data;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView valueView;
    public ItemViewBinding(Object _bindingComponent, View _root, View rootView, ImageView iconView,
            TextView titleView, TextView subtitleView, TextView timeView, TextView valueView,
            ImageView indicator) {
        // Zero is the local field count, so this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.valueView = valueView;
        // The indicator argument is the one kept as badgeView.
        this.badgeView = indicator;
    }
    public abstract void setData(AlertUiModel alert);
}
