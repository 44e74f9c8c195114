/*
 * Data-binding base for a list row with an icon, a title and a subtitle; the data and the view
 * model are plain mutable fields set after construction.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public Object mData;
    public SettingsMarker mViewModel;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public ItemViewBinding2(Object obj, View view, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero local observable fields are registered with the binding base.
        super(obj, view, 0);
        this.icon = imageView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }
}
