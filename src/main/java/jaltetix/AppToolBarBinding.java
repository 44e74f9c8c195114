/*
 * Holds the views of the app toolbar layout, with the title text view reachable under three names:
 * toolbarTitle, tvAddress and getTitle(). inflate and bind get the instance from the data-binding
 * mapper with the default component and cast it to this class, so the mapper must produce this
 * type for app_tool_bar. The dirty-flag methods only record that a rebind was asked for and clear
 * that record when it runs. No views are written from variables.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/app_tool_bar: the views the module mapper hands over.
 */
public class AppToolBarBinding extends ViewDataBinding {
    /**
     * Static table filled once when the class loads. It maps each of six view ids to an index from
     * 1 to 6, for example R.id.alert_dot to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.arrowIcon, 3);
        sViewsWithIds.put(R.id.iv_action_icon, 4);
        sViewsWithIds.put(R.id.iv_action_alert, 5);
        sViewsWithIds.put(R.id.alert_dot, 6);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final View appbar;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView ivActionIcon;
    public final AppCompatImageView ivActionAlert;
    public final Toolbar toolbarLayout;
    public final AppCompatTextView toolbarTitle;
    public final ConstraintLayout toolbarView;
    /** The place's name in the title (the radar tab's name for it). */
    public final AppCompatTextView tvAddress;

    public AppToolBarBinding(Object component, View root, View view1, AppCompatImageView view2, AppCompatImageView view3, AppCompatImageView view4, Toolbar toolbar, AppCompatTextView view5, ConstraintLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.appbar = view1;
        this.arrowIcon = view2;
        this.ivActionIcon = view3;
        this.ivActionAlert = view4;
        this.toolbarLayout = toolbar;
        this.toolbarTitle = view5;
        // tvAddress is the same AppCompatTextView as toolbarTitle, so text set through either name
        // shows in the one title view.
        this.tvAddress = view5;
        this.toolbarView = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** The title view (the radar settings screen's name for it). */
    public AppCompatTextView getTitle() {
        return toolbarTitle;
    }

    @NonNull
    public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as root with attachToRoot false, as the one-argument inflate does, yields a
        // detached view whose layout params the caller must supply when adding it.
        return (AppToolBarBinding) inflateInternal(inflater, R.layout.app_tool_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppToolBarBinding bind(@NonNull View view) {
        return (AppToolBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_tool_bar);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears the flag.
            mDirtyFlags = 1L;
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
