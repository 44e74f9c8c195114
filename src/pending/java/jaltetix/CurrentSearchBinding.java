/*
 * Data binding for a layout that includes item_search_current plus a title text view, forwarding
 * two variables to the included binding. setVariable stores a CurrentUIModel or a SettingsMarker
 * and sets a dirty bit. executeBindings then pushes only the changed values to the included
 * binding and runs its bindings. Dirty bits are 1 for an included-binding field change, 2 for the
 * model, 4 for the settings marker and 8 for full invalidation.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.ui.search.models.CurrentUIModel;

public final class CurrentSearchBinding extends ViewBindingBase
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public CurrentSearchBinding(DataBindingComponent component, View view)
    {
        // mapBindings finds three bound views: index 0 is the root ConstraintLayout, 1 the
        // included binding and 2 the title view, as set up in the static tables.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private CurrentSearchBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component, view, ((ItemSearchCurrentBinding) (bindings[1])), ((AppCompatTextView) (bindings[2])));
        setContainedBinding((ItemSearchCurrentBinding) owner);
        ((ConstraintLayout) (bindings[0])).setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 8, so the first binding pass pushes both variables.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        CurrentUIModel currentuimodel;
        SettingsMarker settingsmarker;
        synchronized (this)
        {
            // Bits are copied and cleared under the lock, so a setVariable call arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        currentuimodel = (CurrentUIModel) first;
        settingsmarker = (SettingsMarker) second;
        // Mask 10 covers bits 2 and 8, so the model is pushed after a model change or a full
        // invalidation. For example, flags 4 give 4 & 10 = 0, so the model is skipped.
        long modelFlags = dirtyFlags & 10L;
        // Mask 12 covers bits 4 and 8 for the settings marker. Bit 1 alone pushes neither
        // variable.
        if ((dirtyFlags & 12L) != 0L)
        {
            ((ItemSearchCurrentBinding) owner).setSettingsMarker(settingsmarker);
        }
        if (modelFlags != 0L)
        {
            ((ItemSearchCurrentBinding) owner).setCurrentModel(currentuimodel);
        }
        // Runs the included binding's own pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn((ItemSearchCurrentBinding) owner);
        return;
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending work is reported if any local bit is set or the included binding has pending
            // work of its own.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        if (((ItemSearchCurrentBinding) owner).hasPendingBindings())
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // The bits are assigned, not ORed. Bit 8 alone is enough because both masks contain
            // it.
            mDirtyFlags = 8L;
        }
        ((ItemSearchCurrentBinding) owner).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId)
    {
        // Only local field 0 is tracked, and only its field id 0 sets bit 1. That bit marks the
        // binding dirty without pushing either variable.
        if (localFieldId != 0)
        {
            return false;
        }
        ItemSearchCurrentBinding binding = (ItemSearchCurrentBinding) obj;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        ((ItemSearchCurrentBinding) owner).setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj)
    {
        // Variable id 12 is the model and 5 the settings marker. Any other id returns false,
        // telling the caller the variable was not handled.
        if (12 == variableId)
        {
            first = (CurrentUIModel)obj;
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else
        if (5 == variableId)
        {
            second = (SettingsMarker)obj;
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else
        {
            return false;
        }

        return true;
    }

    static 
    {
        // The root at index 0 includes item_search_current as binding index 1. The title view id
        // maps to index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {
            "item_search_current"
        }, new int[] {
            1
        }, new int[] {
            R.layout.item_search_current
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.title, 2);
    }
}
