/*
 * Exposes the views of fragment_radar as public fields, looked up one by one with findViewById
 * after the base class is set up. The toolbar and location includes are wrapped in their own
 * binding classes. After the lookups the constructor marks the binding dirty, tags the root and
 * calls invalidateAll. Since there are no variables, executeBindings only clears the flag.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.ui.radar.ui.RulerView;

/**
 * Binding of layout/fragment_radar: the radar tab's views that RadarFragment binds (its toolbar, the map's place, the
 * date, the ruler, the bubbles, the alert banner and the location row).
 */
public final class FragmentRadarBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final AppToolBarBinding toolbarLayout;
    public final ViewGpsStateBinding currentLocationLayout;
    public final FrameLayout mapContainer;
    public final View bannerLayout;
    public final ImageView btnCloseBanner;
    public final ImageView btnSettings;
    public final ImageView btnLocationSearch;
    public final TextView btnForecast;
    public final TextView btnHourly;
    public final TextView btnDaily;
    public final TextView btnSatellite;
    public final TextView btnAqi;
    public final TextView tvDate;
    public final RulerView rulerView;

    public FragmentRadarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The views are found by id; the two included layouts get their own bindings.
        mapBindings(component, root, 1, null, null);
        // Each include's root view goes to that layout's own bind, so its inner views are reached
        // through toolbarLayout and currentLocationLayout, not as fields here.
        toolbarLayout = AppToolBarBinding.bind(root.findViewById(R.id.toolbar_layout));
        currentLocationLayout = ViewGpsStateBinding.bind(root.findViewById(R.id.current_location_layout));
        // The generic findViewById result is cast to each field's type on assignment. A view of
        // another class at an id therefore throws ClassCastException, and an id absent from the
        // layout leaves the field null.
        mapContainer = root.findViewById(R.id.map_container);
        bannerLayout = root.findViewById(R.id.banner_layout);
        btnCloseBanner = root.findViewById(R.id.btn_close_banner);
        btnSettings = root.findViewById(R.id.btn_settings);
        btnLocationSearch = root.findViewById(R.id.btn_location_search);
        btnForecast = root.findViewById(R.id.btn_forecast);
        btnHourly = root.findViewById(R.id.btn_hourly);
        btnDaily = root.findViewById(R.id.btn_daily);
        btnSatellite = root.findViewById(R.id.btn_satellite);
        btnAqi = root.findViewById(R.id.btn_aqi);
        tvDate = root.findViewById(R.id.tv_date);
        // RulerView is the app's own view class, found like the others; nothing here configures
        // it.
        rulerView = root.findViewById(R.id.ruler_view);
        // Flags start fully set and go through the same tagging and invalidateAll sequence as the
        // other bindings, so the first rebind is scheduled during construction.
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
    public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRadarBinding) inflateInternal(inflater, R.layout.fragment_radar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRadarBinding bind(@NonNull View view) {
        return (FragmentRadarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_radar);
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
