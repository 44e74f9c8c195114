package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Base of the no-location opt-in prompt's binding (layout/layout_optin_null_location), written from its user
 * OptInNullLocationView.
 */
public abstract class OptInNullLocationBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    /** The prompt's callback (the page; OptInNullLocationCallback is its name in OptInNullLocationView). */
    public OptInCallback callback;

    protected OptInNullLocationBinding(Object component, View root, ConstraintLayout container) {
        super(component, root, 0);
        this.container = container;
    }

    public void setCallback(OptInCallback callback) {
        this.callback = callback;
    }

    public static OptInNullLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OptInNullLocationBinding) inflateInternal(inflater, R.layout.layout_optin_null_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
