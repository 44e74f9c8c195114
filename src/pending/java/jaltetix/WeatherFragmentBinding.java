/*
 * Binds a weather fragment layout that has no bound variables; it only tracks whether a rebind is
 * pending. viewIdIndex gives each layout view id an index from 1 to 14. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings just clears the mark.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.launcher3.R;

public final class WeatherFragmentBinding extends BaseViewDataBinding {
   public long pendingFlags;
   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(R.id.loading_container, 1);
      viewIdIndex.put(R.id.progress_bar, 2);
      viewIdIndex.put(R.id.tv_loading, 3);
      viewIdIndex.put(R.id.data_container, 4);
      viewIdIndex.put(R.id.tv_city_name, 5);
      viewIdIndex.put(R.id.tv_weather_status, 6);
      viewIdIndex.put(R.id.tv_aqi, 7);
      viewIdIndex.put(R.id.tv_aqi_title, 8);
      viewIdIndex.put(R.id.tv_aqi_status, 9);
      viewIdIndex.put(R.id.tv_aqi_description, 10);
      viewIdIndex.put(R.id.no_internet_container, 11);
      viewIdIndex.put(R.id.iv_no_internet, 12);
      viewIdIndex.put(R.id.tv_no_internet, 13);
      viewIdIndex.put(R.id.tv_try_again, 14);
   }

   public WeatherFragmentBinding(Object componentContext, View rootView, RelativeLayout dataContainer, LinearLayout loadingContainer, ProgressBar progressBar, TextView weatherStatus, TextView weatherIcon) {
      super(componentContext, rootView, dataContainer, loadingContainer, progressBar, weatherStatus, weatherIcon);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag to 0 is all that binding does; after it, hasPendingBindings returns
         // false.
         this.pendingFlags = 0L;
         return;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The flag is set under the lock first, so hasPendingBindings already reports true when
         // the rebind is requested.
         this.pendingFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is accepted, though nothing is stored.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Reports no field change, so nothing is marked dirty.
      return false;
   }
}
