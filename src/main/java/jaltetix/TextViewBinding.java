/*
 * Data-binding base class for a row with a container view, a TextView title and an
 * AppCompatTextView subtitle. The constructor passes 0 as the count of observed local fields. The
 * static inflate builds the row through the data-binding library's default component.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class TextViewBinding extends ViewDataBinding {

    public final View rootView;

    public final TextView titleText;


    public final AppCompatTextView subtitleText;

    public static final int NO_FLAGS = 0;

    public TextViewBinding(Object obj, View view, View view2, TextView textView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.rootView = view2;
        this.titleText = textView;
        this.subtitleText = appCompatTextView;
    }

    /** Inflates layout/view_attribute (AttributeView's row); the mapper makes its ViewAttributeBinding. */
    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding created for this layout extends this class.
        return (TextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_attribute, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
