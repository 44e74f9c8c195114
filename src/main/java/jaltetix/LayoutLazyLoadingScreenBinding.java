package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

/**
 * Binding of layout/layout_lazy_loading_screen: the views the module mapper hands over, on the minus-one page's
 * FragmentDataBinding (the first commit's own implementation of it is RadarHomeBindingImpl, left in src/pending).
 */
public final class LayoutLazyLoadingScreenBinding extends FragmentDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.switcher, 1);
        sViewsWithIds.put(R.id.layout2, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view7, 7);
        sViewsWithIds.put(R.id.view6, 8);
        sViewsWithIds.put(R.id.layout1, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.view9, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.view4, 13);
    }

    public long mDirtyFlags;
    public final View rootView;

    public LayoutLazyLoadingScreenBinding(Object component, View root, ConstraintLayout layout, LinearLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, View view3, ViewSwitcher switcher, LottieAnimationView view9) {
        super(component, root, layout, layout1, layout2, layout3, view3, switcher, view9);
        this.rootView = root;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static LayoutLazyLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLazyLoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutLazyLoadingScreenBinding) inflateInternal(inflater, R.layout.layout_lazy_loading_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLazyLoadingScreenBinding bind(@NonNull View view) {
        return (LayoutLazyLoadingScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_lazy_loading_screen);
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
