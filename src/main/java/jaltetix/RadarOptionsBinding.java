/*
 * Data-binding holder for an options layout: a title, a subtitle, a container and three card
 * views, each paired with a checkbox. Subclasses supply the views through the constructor, and the
 * base class is given 0 observable local fields.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.custom_view.AppCardView;

public abstract class RadarOptionsBinding extends ViewDataBinding {
    public static final int DIRTY_FLAGS = 0;

    public final AppCompatTextView titleView;

    public final LinearLayout container;

    /**
     * Cards and checkboxes pair by position: firstCard goes with firstCheckBox, and so on through
     * the third pair.
     */
    public final AppCardView firstCard;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCardView secondCard;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCardView thirdCard;

    public final AppCompatCheckBox thirdCheckBox;

    public final AppCompatTextView subtitleView;

    /**
     * The subtitle is the third argument, between the container and the first card, even though
     * its field is declared last.
     */
    public RadarOptionsBinding(Object obj, View view, AppCompatTextView appCompatTextView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, AppCardView appCardView, AppCompatCheckBox appCompatCheckBox, AppCardView appCardView2, AppCompatCheckBox appCompatCheckBox2, AppCardView appCardView3, AppCompatCheckBox appCompatCheckBox3) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.container = linearLayout;
        this.subtitleView = appCompatTextView2;
        this.firstCard = appCardView;
        this.firstCheckBox = appCompatCheckBox;
        this.secondCard = appCardView2;
        this.secondCheckBox = appCompatCheckBox2;
        this.thirdCard = appCardView3;
        this.thirdCheckBox = appCompatCheckBox3;
    }
}
