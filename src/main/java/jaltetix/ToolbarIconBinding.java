/*
 * Data-binding holder that exposes a single AppCompatImageView, stored once by the constructor,
 * and registers no observed local fields with ViewDataBinding.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIconBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarIconBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
    }
}
