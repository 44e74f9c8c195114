/*
 * Abstract data binding base for a layout with one AppCompatTextView, which the subclass passes in
 * and textView keeps.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextContentBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public TextContentBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }
}
