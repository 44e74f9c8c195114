package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.android.launcher3.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import jaltetix.RadarContentBinding;
import jaltetix.RadarTopBarBinding;

/**
 * Binding of layout/radar_main_view: the views the module mapper hands over.
 */
public final class RadarMainViewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    static {
        sIncludes.setIncludes(0, new String[] {"radar_top_bar", "radar_content"}, new int[] {1, 2}, new int[] {R.layout.radar_top_bar, R.layout.radar_content});
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.bar, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final BottomNavigationView view1;
    public final ConstraintLayout layout;
    public final RadarTopBarBinding topBarBinding;
    public final RadarContentBinding contentBinding;
    public final View view2;
    public final ViewPager2 pager;

    public RadarMainViewBinding(Object component, View root, BottomNavigationView view1, ConstraintLayout layout, RadarTopBarBinding topBar, RadarContentBinding content, View view2, ViewPager2 pager) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.layout = layout;
        this.topBarBinding = topBar;
        this.contentBinding = content;
        this.view2 = view2;
        this.pager = pager;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static RadarMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RadarMainViewBinding) inflateInternal(inflater, R.layout.radar_main_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadarMainViewBinding bind(@NonNull View view) {
        return (RadarMainViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radar_main_view);
    }

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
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
