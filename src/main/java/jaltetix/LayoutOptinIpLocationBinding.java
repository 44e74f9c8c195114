package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutOptinIpLocationBinding extends OptInIpLocationBinding implements BindingCallbacks {

    /**
     * Views reached only by id go in slots 3 to 5. Slots 0 to 2 are the root and the two buttons.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set, so bindings count as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public final ClickListener listenerOne;
    public final ClickListener listenerTwo;
    public final ClickListener listenerThree;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.child, 3);
        sparseIntArray.put(R.id.ic_location, 4);
        sparseIntArray.put(R.id.tv_title, 5);
    }

    public LayoutOptinIpLocationBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count: the root in slot 0, the two text buttons in slots 1 and 2, and the
        // VIEW_IDS entries in slots 3 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    // Maps the bindings once and hands the views to the base binding.
    private LayoutOptinIpLocationBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the mapping tags now that the views are held in fields.
        this.thisIsFineButton.setTag((Object) null);
        this.fixLocationButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);

        // Ids 2, 3 and 1 match the handleClick branches for this-is-fine, fix-location and the
        // root.
        this.listenerOne = new ClickListener(this, 2, 1);
        this.listenerTwo = new ClickListener(this, 3, 1);
        this.listenerThree = new ClickListener(this, 1, 1);
        // Sets the bit that makes the first executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        // A null callback makes every click a no-op. An unset optInViewModel throws before any
        // state is posted.
        if (i == 1) {
            OptInCallback optInModelCallback = this.callback;
            if (optInModelCallback != null) {
                DelegatingWrapper2 delegatingWrapper = (DelegatingWrapper2) optInModelCallback;
                RadarMainView radarMainView = delegatingWrapper.fragment;
                FixLocationViewModel fixLocationViewModel = radarMainView.optInViewModel;
                if (fixLocationViewModel == null) {
                    // Always throws. The throw null only ends the branch.
                    Intrinsics.throwUninitializedProperty("optInViewModel");
                    throw null;
                }

                // The root click posts the default state before removing the cached view, the
                // reverse of the other two branches.
                fixLocationViewModel.stateLiveData.postValue(DefaultOptions.INSTANCE);
                OptInIpLocationView ipLocation = radarMainView.shortcutCache;
                if (ipLocation != null) {
                    ipLocation.host.removeView(ipLocation);
                }
            }
        } else if (i == 2) {
            OptInCallback optInModelCallback2 = this.callback;
            if (optInModelCallback2 != null) {
                DelegatingWrapper2 delegatingWrapper2 = (DelegatingWrapper2) optInModelCallback2;
                RadarMainView radarMainView2 = delegatingWrapper2.fragment;
                OptInIpLocationView ipLocation2 = radarMainView2.shortcutCache;
                if (ipLocation2 != null) {
                    ipLocation2.host.removeView(ipLocation2);
                }
                FixLocationViewModel fixLocationViewModel2 = radarMainView2.optInViewModel;
                if (fixLocationViewModel2 == null) {
                    Intrinsics.throwUninitializedProperty("optInViewModel");
                    throw null;
                }

                fixLocationViewModel2.stateLiveData.postValue(DefaultOptions.INSTANCE);
                // Logged only after the state is posted, tagged with the view model's event
                // source.
                Analytics.trackEvent(fixLocationViewModel2, "minusone_ip_thisisfine_click", MapsKt.mapOf(new Pair("eventsrc", fixLocationViewModel2.eventSource)));
            }
        } else if (i == 3) {
            OptInCallback optInModelCallback3 = this.callback;
            if (optInModelCallback3 != null) {
                DelegatingWrapper2 delegatingWrapper3 = (DelegatingWrapper2) optInModelCallback3;
                RadarMainView radarMainView3 = delegatingWrapper3.fragment;
                OptInIpLocationView ipLocation3 = radarMainView3.shortcutCache;
                if (ipLocation3 != null) {
                    ipLocation3.host.removeView(ipLocation3);
                }
                FixLocationViewModel fixLocationViewModel3 = radarMainView3.optInViewModel;
                if (fixLocationViewModel3 == null) {
                    Intrinsics.throwUninitializedProperty("optInViewModel");
                    throw null;
                }
                // The click is tracked before the prompt is posted. The view model is read again
                // afterward, so it must still be set.
                fixLocationViewModel3.trackFixClick();
                FixLocationViewModel fixLocationViewModel4 = radarMainView3.optInViewModel;
                if (fixLocationViewModel4 == null) {
                    Intrinsics.throwUninitializedProperty("optInViewModel");
                    throw null;
                }
                fixLocationViewModel4.stateLiveData.postValue(OptInEventShowPrompt.INSTANCE);
            }
        }
    }

    @Override
    public final void setCallback(OptInCallback optInModelCallback) {
        // Listeners read callback at click time, so a new callback takes effect without rebinding
        // them.
        this.callback = optInModelCallback;
        synchronized (this) {
            // Bit 1 marks the callback change. executeBindings acts only on bit 2.
            this.dirtyFlags |= 1;
        }
        // 5 is the variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change made during binding sets new
            // bits and needs another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.thisIsFineButton.setOnClickListener(this.listenerOne);
            this.fixLocationButton.setOnClickListener(this.listenerTwo);
            this.rootLayout.setOnClickListener(this.listenerThree);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {

        // No observable fields are bound, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only id 5 is handled. Any other id returns false without touching state.
        if (5 == i) {
            setCallback((OptInCallback) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
