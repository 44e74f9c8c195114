/*
 * Generated-style data binding for the meter layout that binds no variables, so its whole rebind
 * cycle is a synchronized dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether a
 * rebind is still owed.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.launcher3.R;

public final class AqiMeterBinding2 extends LocationInfo {
   /**
    * Maps four view ids to indexes 1 through 4, filled once when the class loads.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Nonzero means a rebind is pending; every read and write holds this instance's lock.
    */
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.cv_aqi_meter, 1);
      idToIndex.put(R.id.meter, 2);
      idToIndex.put(R.id.separator, 3);
      idToIndex.put(R.id.needle, 4);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // A single flag value is enough because no variables or observable fields are bound.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a change never marks the binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id and ignores the value, reporting it as handled.
      return true;
   }

   public AqiMeterBinding2(Object bindingComponent, View root, FrameLayout cvAqiMeter, AppCompatImageView meter) {
      super(bindingComponent, root, cvAqiMeter, meter);
   }
}
