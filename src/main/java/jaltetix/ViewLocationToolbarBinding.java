/*
 * Binds the location toolbar. The constructor looks up ten views by id under the root, then tags
 * the root and schedules a first rebind. Its one piece of state is the address string: setAddress
 * stores it, marks the binding dirty and requests a rebind, and executeBindings clears the flag
 * and copies the address into addressText. setVariable accepts no ids, so the address changes only
 * through setAddress.
 */
package jaltetix;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/view_location_toolbar: the home's location toolbar (LocationToolBarView): the menu, the address with
 * its local time, the alert dot, the pause and settings icons, and the loading layer shown until the
 * address is known.
 */
public final class ViewLocationToolbarBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final ImageView appImg;
    public final View header;
    public final ImageView arrowIcon;
    public final View addressLayer;
    public final TextView addressText;
    public final TextView lastUpdateTime;
    public final View alertDot;
    public final ImageView btnPause;
    public final ImageView settingsImg;
    public final LottieAnimationView loadingLayer;
    /**
     * Starts null, so the first rebind after construction writes empty text into addressText.
     */
    private String mAddress;


    public ViewLocationToolbarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.appImg = root.findViewById(R.id.app_img);
        this.header = root.findViewById(R.id.header);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
        this.addressLayer = root.findViewById(R.id.address_layer);
        this.addressText = root.findViewById(R.id.address_text);
        this.lastUpdateTime = root.findViewById(R.id.last_update_time);
        this.alertDot = root.findViewById(R.id.alert_dot);
        this.btnPause = root.findViewById(R.id.btn_pause);
        this.settingsImg = root.findViewById(R.id.settings_img);
        // Each lookup gives null if the layout lacks that id; executeBindings dereferences
        // addressText, so address_text must exist in the layout.
        this.loadingLayer = root.findViewById(R.id.loading_layer);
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
    public static ViewLocationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocationToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewLocationToolbarBinding) inflateInternal(inflater, R.layout.view_location_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLocationToolbarBinding bind(@NonNull View view) {
        return (ViewLocationToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_location_toolbar);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs on every rebind whatever bits were set: setAddress("Main St") sets bit 1, and the
        // scheduled executeBindings zeroes the flags and shows Main St.
        addressText.setText(mAddress);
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

    /** The shown address (the layout's variable). */
    public void setAddress(@Nullable String address) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mAddress = address;
        synchronized (this) {
            // OR keeps any bits already set; the address uses bit 1, the same value invalidateAll
            // writes.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public String getAddress() {
        return mAddress;
    }
}
