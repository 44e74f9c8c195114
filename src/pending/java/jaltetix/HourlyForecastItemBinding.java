/*
 * Binds an HourlyForecast to a card that shows a weather icon, a temperature and a time.
 * setForecast stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings snapshots and clears the bits, and when either bit is set it reads the
 * forecast's three getters and writes them to the views.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

public final class HourlyForecastItemBinding extends ForecastBindingBase {
  public long mDirtyFlags = -1L;

  public HourlyForecastItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private HourlyForecastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the card root; slots 1 to 3 go to the base class as the image and the two text
    // views.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);

    this.imageForecast.setTag(null);
    ((com.welrovan.android.radarhome.presentation.customview.AppCardView)bindings[0]).setTag(null);
    this.textTemp.setTag(null);
    this.textTime.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Variable id 6 is routed through setForecast, so both paths mark the same bit; any other id
    // returns false.
    if (6 == variableId) {
        setForecast((HourlyForecast) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setForecast(HourlyForecast forecast) {
    this.forecast = forecast;
    synchronized(this) {
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int forecastWeatherIcon = 0;
    String forecastTimeStr = null;
    String forecastTempStr = null;

    synchronized(this) {
        // Copying and clearing under the lock lets a forecast set mid-pass schedule another pass
        // rather than be dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HourlyForecast forecast = this.forecast;
    if ((dirtyFlags & 3) != 0) {

            // A null forecast leaves icon 0 and null texts, and those values are still written to
            // the views below.
            if (forecast != null) {
                // read forecast.weatherIcon
                forecastWeatherIcon = forecast.getWeatherIcon();
                // read forecast.timeStr
                forecastTimeStr = forecast.getTimeStr();
                // read forecast.tempStr
                forecastTempStr = forecast.getTempStr();
            }
    }
    // Mask 3 covers both bits. For example, flags of 2 after construction or 1 after setForecast
    // both update all three views.
    if ((dirtyFlags & 3) != 0) {
        this.imageForecast.setImageResource(forecastWeatherIcon);
        TextViewBindingAdapter.setText(this.textTemp, forecastTempStr);
        TextViewBindingAdapter.setText(this.textTime, forecastTimeStr);
    }
  }
}
