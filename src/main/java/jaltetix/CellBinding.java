/*
 * Holds the views of an inflated error-screen layout, found by id in bind, under two sets of
 * names. The title, subtitle group and subtitle fields and the title, groupTiles and description
 * fields point at the same three views.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class CellBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootView;
    public final Group subtitleGroup;
    public final TextView subtitleView;
    public final TextView titleView;
    /** The names the wallpaper error screen (ErrorScreenView) uses for the title, text, title group and retry. */
    public final TextView title;
    public final TextView description;
    public final Group groupTiles;
    public final TextView retryView;

    public CellBinding(ConstraintLayout rootView, TextView titleView, Group subtitleGroup, AppCompatImageView iconView, TextView subtitleView, TextView extraView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleGroup = subtitleGroup;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        // Each alias field holds the same reference as its counterpart, so both names reach one
        // view. retryView is the only field with no second name.
        this.title = titleView;
        this.description = subtitleView;
        this.groupTiles = subtitleGroup;
        this.retryView = extraView;
    }

    /** The binding of an inflated layout_error_screen. */
    public static CellBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException. An id missing
        // from the layout leaves its field null, because findViewById returns null.
        return new CellBinding((ConstraintLayout) view, view.findViewById(R.id.error_title), view.findViewById(R.id.error_group_tiles),
                view.findViewById(R.id.error_icon), view.findViewById(R.id.error_description), view.findViewById(R.id.error_retry));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
