/*
 * Binds the view_sun_moon layout: the constructor finds the shimmer, the data container, the sun
 * position view, the SunMoonView and the sunrise and sunset texts by id in the root. Sun times
 * reach the views only through setDetails, which stores them, marks bit 1 dirty and requests a
 * rebind. executeBindings then clears the flags and copies the two time strings into the texts.
 * While details is null, executeBindings only clears the flags and leaves the texts as they are.
 */
package jaltetix;

import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.customview.SunMoonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/view_sun_moon: the feed's sun card: the sunrise and sunset times over the sun's arc
 * (SunMoonView), behind a shimmer placeholder until the times are known.
 */
public final class ViewSunMoonBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final ShimmerFrameLayout shimmerLayout;
    public final View dataContainer;
    public final View sunPositionLayout;
    public final SunMoonView sunMoonView;
    public final TextView sunriseText;
    public final TextView sunsetText;
    @Nullable
    public SunMoonDetails details;


    public ViewSunMoonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for any id the inflated layout lacks, and the final field then
        // keeps that null.
        this.shimmerLayout = root.findViewById(R.id.sun_shimmer);
        this.dataContainer = root.findViewById(R.id.sun_data);
        this.sunPositionLayout = root.findViewById(R.id.sun_position);
        this.sunMoonView = root.findViewById(R.id.sun_moon_view);
        this.sunriseText = root.findViewById(R.id.sunrise_text);
        this.sunsetText = root.findViewById(R.id.sunset_text);
        // Every bit is set first; invalidateAll below narrows the value to 1 and schedules the
        // first executeBindings.
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSunMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewSunMoonBinding) inflateInternal(inflater, R.layout.view_sun_moon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSunMoonBinding bind(@NonNull View view) {
        return (ViewSunMoonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sun_moon);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Reads the field once into a local, so both texts come from the same details object even
        // if setDetails replaces it meanwhile.
        SunMoonDetails shown = details;
        if (shown != null) {
            sunriseText.setText(shown.sunRiseTimeStr);
            sunsetText.setText(shown.sunSetTimeStr);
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
        // setDetails is the only way to pass sun times; any variable id given here is ignored.
        return false;
    }

    /** The shown sun times (the layout's variable). */
    public void setDetails(@Nullable SunMoonDetails details) {
        this.details = details;
        synchronized (this) {
            // ORs in bit 1, so the flag stays set if it already was: 0 becomes 1, and 1 stays 1.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }
}
