/*
 * Binds a sun and moon weather card. The constructor maps the view tree into a 12-slot array,
 * passes the typed views to SunMoonBinding and adds an included shimmer layout as a child binding.
 * setWeatherInfo stores a SunMoonDetails, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and writes the sunrise and
 * sunset icons and time strings into the views. Lifecycle owner, invalidation and pending-binding
 * checks are also passed on to the shimmer child.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.customview.SunMoonView;

public final class SunMoonWeatherBinding extends SunMoonBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final ShimmerBinding shimmerBinding;


    static {
        // Twelve view slots: slot 5, the shimmer container, includes layout_shimmer_sun_moon_view,
        // and that binding is stored in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(5, new String[]{"layout_shimmer_sun_moon_view"}, new int[]{6}, new int[]{R.layout.layout_shimmer_sun_moon_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These ids put views into slots 7 to 11, but only slots 7 and 10 go to the superclass.
        VIEWS_WITH_IDS.put(R.id.data_container, 7);
        VIEWS_WITH_IDS.put(R.id.tv_label_sun_moon, 8);
        VIEWS_WITH_IDS.put(R.id.tv_label_sun_rise, 9);
        VIEWS_WITH_IDS.put(R.id.sun_moon_view, 10);
        VIEWS_WITH_IDS.put(R.id.tv_label_sun_set, 11);
    }

    public SunMoonWeatherBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, SunMoonWeatherBinding.INCLUDES, SunMoonWeatherBinding.VIEWS_WITH_IDS));
    }

    private SunMoonWeatherBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slot indices must match the static block and the layout, or the casts pick the wrong
        // views or throw ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayout)array[7], (AppCompatImageView)array[1], (AppCompatImageView)array[3], (ShimmerFrameLayout)array[5], (SunMoonView)array[10], (ConstraintLayout)array[0], (TextView)array[2], (TextView)array[4]);
        this.dirtyFlags = -1L;
        this.sunRiseImage.setTag((Object)null);
        this.sunSetImage.setTag((Object)null);
        this.shimmerLayout.setTag((Object)null);
        this.shimmerBinding = (ShimmerBinding)array[6];
        this.setContainedBinding((ViewDataBinding)this.shimmerBinding);
        this.rootLayout.setTag((Object)null);
        this.sunRiseTimeText.setTag((Object)null);
        this.sunSetTimeText.setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 with 2, so the first executeBindings updates every bound
        // view.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setWeatherInfo during the pass sets
        // its bit again for a later pass, so the update is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SunMoonDetails weatherInfo = (SunMoonDetails)this.weatherInfo;
        String sunSetTimeStr = null;
        Label_0059: {
            // Either dirty bit counts, 0x1 from setWeatherInfo or 0x2 from invalidateAll; for
            // example, flags 2 gives 2 & 3 = 2, so the values are read.
            if ((dirtyFlags & 0x3L) != 0x0L && weatherInfo != null) {
                sunSetTimeStr = weatherInfo.sunSetTimeStr;
                break Label_0059;
            }
            sunSetTimeStr = null;
        }
        int sunriseIcon = 0;
        int sunSetIcon = 0;
        String sunRiseTimeStr = null;
        String sunSetTimeStr2 = null;
        Label_0092: {
            if ((dirtyFlags & 0x3L) != 0x0L && weatherInfo != null) {
                sunriseIcon = weatherInfo.sunriseIcon;
                sunSetTimeStr2 = sunSetTimeStr;
                sunSetIcon = weatherInfo.sunSetIcon;
                sunRiseTimeStr = weatherInfo.sunRiseTimeStr;
                break Label_0092;
            }
            // With no info, the icons stay 0 and both times stay null, so a dirty pass clears the
            // views.
            sunSetTimeStr2 = sunSetTimeStr;
            sunRiseTimeStr = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.sunRiseImage.setImageResource(sunriseIcon);
            this.sunSetImage.setImageResource(sunSetIcon);
            TextViewBindingAdapter.setText(this.sunRiseTimeText, sunRiseTimeStr);
            TextViewBindingAdapter.setText(this.sunSetTimeText, sunSetTimeStr2);
        }
        // Runs the shimmer child's bindings on every pass, even when this binding had nothing
        // dirty.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.shimmerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own dirty bits are checked first; otherwise the shimmer child decides.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.shimmerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending 0x1 becomes 2, and executeBindings treats
            // both the same.
            this.dirtyFlags = 2L;
        }
        this.shimmerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so a field change never causes a rebind here.
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object weatherInfo) {
        final boolean handled = true;
        // Id 6 is the only variable accepted; any other id returns false to show it was not
        // handled.
        if (6 == n) {
            this.setWeatherInfo((SunMoonDetails) weatherInfo);
            return handled;
        }
        return false;
    }

    @Override
    public void setWeatherInfo(final SunMoonDetails weatherInfo) {
        this.weatherInfo = weatherInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable accepts.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
}
