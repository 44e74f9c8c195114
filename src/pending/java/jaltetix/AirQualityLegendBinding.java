/*
 * Binds an air quality legend layout that exposes no variables and writes nothing to its views.
 * The static map gives nineteen view ids slots 1 to 19 so that mapBindings can locate them, though
 * only slot 0, the root ConstraintLayout, is touched here. The dirty flag cycle is minimal:
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings only clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class AirQualityLegendBinding extends LegendBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.good, 2);
    sViewsWithIds.put(R.id.tv_good, 3);
    sViewsWithIds.put(R.id.good_range, 4);
    sViewsWithIds.put(R.id.moderate, 5);
    sViewsWithIds.put(R.id.tv_moderate, 6);
    sViewsWithIds.put(R.id.moderate_range, 7);
    sViewsWithIds.put(R.id.unhealthy_for_sensitive_group, 8);
    sViewsWithIds.put(R.id.tv_sensitive, 9);
    sViewsWithIds.put(R.id.sensitive_range, 10);
    sViewsWithIds.put(R.id.unhealthy, 11);
    sViewsWithIds.put(R.id.tv_unhealthy, 12);
    sViewsWithIds.put(R.id.unhealthy_range, 13);
    sViewsWithIds.put(R.id.very_unhealthy, 14);
    sViewsWithIds.put(R.id.tv_very_unhealthy, 15);
    sViewsWithIds.put(R.id.very_unhealthy_range, 16);
    sViewsWithIds.put(R.id.hazardous, 17);
    sViewsWithIds.put(R.id.tv_hazardous, 18);
    sViewsWithIds.put(R.id.hazardous_range, 19);
  }

  public long mDirtyFlags = -1L;

  public AirQualityLegendBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty slots cover the root at 0 plus the nineteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private AirQualityLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set, while nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is all a pass does, which makes hasPendingBindings return false until the
    // next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
