package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

/**
 * Binding of layout/layout_cmp_alert_dialog: the consent alert dialog, with its loading animation
 * (bound by id; the module mapper builds it from the root only).
 */
public final class CmpAlertDialogBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final LottieAnimationView animationView;

    public CmpAlertDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Only the root is mapped and untagged; the animation is bound by id.
        mapBindings(component, root, 1, null, null);
        animationView = root.findViewById(R.id.animation_view);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the dialog's layout (the drawer's do-not-sell row shows it while the consent layer opens). */
    public static CmpAlertDialogBinding inflate(LayoutInflater inflater) {
        return (CmpAlertDialogBinding) inflateInternal(inflater, R.layout.layout_cmp_alert_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
