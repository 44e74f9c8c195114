/*
 * Data binding for a shareable weather card. It maps the layout's views, then copies seven text
 * fields from a WeatherShareInfo into the matching text views. setViewModel and invalidateAll set
 * bits in pendingFlags and request a rebind. executeBindings reads and clears those bits under the
 * object lock and writes the texts when either bit is set.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.customview.AppCardView;
import com.welrovan.android.radarhome.presentation.customview.CropImageView;

public final class ShareCardBinding extends ForecastBinding {
    /**
     * Views with no binding expressions, keyed by id, each given a slot from 8 to 12 in the
     * 13-entry array filled by mapBindings. Slots 0 to 7 hold the root and the bound text views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this initial -1 with 2.
     */
    public long pendingFlags = -1L;
    
    static {
        VIEW_IDS.put(R.id.header, 8);
        VIEW_IDS.put(R.id.contentForShare, 9);
        VIEW_IDS.put(R.id.iv_bg_weather, 10);
        VIEW_IDS.put(R.id.appName, 11);
        VIEW_IDS.put(R.id.shareBtn, 12);
    }
    
    public ShareCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, VIEW_IDS));
    }

    // Receives the views already mapped from the layout.
    private ShareCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCardView)mapBindings[9], (CropImageView)mapBindings[10], (AppCardView)mapBindings[12], (AppCompatTextView)mapBindings[2], (AppCompatTextView)mapBindings[1], (TextView)mapBindings[7], (TextView)mapBindings[3], (TextView)mapBindings[4], (TextView)mapBindings[5], (TextView)mapBindings[6]);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        // The tags data binding used to locate these views are cleared once the views are mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.temperatureText.setTag(null);
        this.humidityText.setTag(null);
        this.windText.setTag(null);
        this.pressureText.setTag(null);
        this.visibilityText.setTag(null);
        this.setRootTag(view);
        // Schedules the first binding pass, so every text view is written once, with null if no
        // view model has been set yet.
        this.invalidateAll();
    }
    
    @Override
    public final void setViewModel(final WeatherShareInfo viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x1;
        }
        // 17 is the same id that setVariable accepts for the view model.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            // Flags are read and cleared in one locked step, so a change arriving during this pass
            // sets fresh bits and requests another pass.
            this.pendingFlags = 0L;
        }
        final WeatherShareInfo viewModel = this.viewModel;
        String wind = null;
        String temperature = null;
        String pressure = null;
        String subtitle = null;
        String humidity = null;
        String title = null;
        String visibility = null;
        // If flags are set but there is no view model, every string stays null and the text views
        // are cleared.
        if ((3L & pendingFlags) != 0x0L && viewModel != null) {
            wind = viewModel.wind;
            temperature = viewModel.temperature;
            pressure = viewModel.pressure;
            subtitle = viewModel.subtitle;
            humidity = viewModel.humidity;
            title = viewModel.title;
            visibility = viewModel.visibility;
        }
        if ((pendingFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.temperatureText, temperature);
            TextViewBindingAdapter.setText(this.humidityText, humidity);
            TextViewBindingAdapter.setText(this.windText, wind);
            TextViewBindingAdapter.setText(this.pressureText, pressure);
            TextViewBindingAdapter.setText(this.visibilityText, visibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means the texts have not caught up with the latest change.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the invalidation bit, which
            // executeBindings treats the same as a model change.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable 17 is handled; any other id changes nothing and returns false.
        if (17 == n) {
            this.setViewModel((WeatherShareInfo)o);
            return true;
        }
        return false;
    }
}
