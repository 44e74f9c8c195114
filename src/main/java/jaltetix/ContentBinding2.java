/*
 * Abstract data-binding base that keeps one extra view, given at construction, beside the root
 * view handed to ViewDataBinding.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
    public final View contentView;

    public ContentBinding2(Object obj, View view, View contentView) {
        super(obj, view, 0);
        this.contentView = contentView;
    }
}
