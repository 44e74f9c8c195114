/*
 * Builds a wrap-content popup that lists locations in a vertical RecyclerView with coloured
 * dividers, backed by a LocationAdapter that callers fill. The popup takes focus and accepts
 * touches outside itself. When it is dismissed, it reports this to the registered dismiss
 * listener's view model by posting true on that model's dialog event source. If there is no
 * listener or no view model, nothing is posted.
 */
package jaltetix;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPopupWindow extends PopupWindow {
    public final LocationAdapter adapter;
    /**
     * Optional, and set by the owner before showing so that dismissal can be reported; if left
     * null, dismiss only closes the window.
     */
    public PopupDismissListener listener;
    public int xOffset;
    public int yOffset;

    public LocationPopupWindow(Context context) {
        super(context, null, 0);
        LayoutInflater from = LayoutInflater.from(context);
        int i = LocationPopupBinding.c;
        LocationPopupBinding inflate = (LocationPopupBinding) BindingViews.inflateInternal(from, R.layout.location_popup_view, null, true, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.adapter = new LocationAdapter();
        // VERTICAL matches the LinearLayoutManager's default vertical
        // orientation.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        setContentView(inflate.getRoot());
        // The popup is sized to its content in both directions.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setOverlapAnchor(false);
        // Dividers are painted in the app's location divider colour instead of the theme's default
        // list divider.
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.location_divider_color)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = inflate.b;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public final void dismiss() {
        // The window is closed first, so observers of the posted event find it already gone.
        super.dismiss();
        PopupDismissListener dismissListener = this.listener;
        if (dismissListener != null) {
            RadarHomeViewModel radarHomeViewModel = dismissListener.delegate.mainViewModel;
            if (radarHomeViewModel != null) {
                // postValue may be called off the main thread; observers receive the value on the
                // main thread, and repeated posts before delivery keep only the last value.
                radarHomeViewModel.dialogEventSource.postValue(Boolean.TRUE);
            }
        }
    }
}
