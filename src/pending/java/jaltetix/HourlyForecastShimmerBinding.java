/*
 * Data binding for a shimmer placeholder: a NestedScrollView around a LinearLayout that holds nine
 * included hourly-forecast item layouts. It has no variables or observed fields of its own. Its
 * work is passing invalidation, pending checks, the lifecycle owner and execution down to the nine
 * child bindings in the order item1 to item9. dirtyFlags tracks only this binding's own state:
 * non-zero means a rebind is due, and executeBindings resets it to zero before running the
 * children.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public final class HourlyForecastShimmerBinding extends ContainerBindingBase2{
   /**
    * Child bindings for the nine included rows, taken in order from binding slots 2 to 10.
    */
   public final ShimmerHourlyForecastItemBinding item1;
   public final ShimmerHourlyForecastItemBinding item2;
   public final ShimmerHourlyForecastItemBinding item3;
   public final ShimmerHourlyForecastItemBinding item4;
   public final ShimmerHourlyForecastItemBinding item5;
   public final ShimmerHourlyForecastItemBinding item6;
   public final ShimmerHourlyForecastItemBinding item7;
   public final ShimmerHourlyForecastItemBinding item8;
   public final ShimmerHourlyForecastItemBinding item9;
   
   public static final IncludedLayouts INCLUDES;
   
   /**
    * Own dirty bits, guarded by synchronized(this): -1 (all bits) during construction, 1 after
    * invalidateAll, and 0 after executeBindings.
    */
   public long dirtyFlags;
   
   public HourlyForecastShimmerBinding(DataBindingComponent component, View view) {
      super(component, view, 0);
      this.dirtyFlags = (long)-1;
      // Fills 11 slots: 0 is the NestedScrollView root, 1 the LinearLayout, and 2 to 10 the
      // included rows. The tags of the two views are then cleared to null.
      Object[] bindings = mapBindings(component, view, 11, INCLUDES, null);
      ((NestedScrollView)bindings[0]).setTag((Object) null);
      ((LinearLayout)bindings[1]).setTag((Object) null);
      this.item1 = (ShimmerHourlyForecastItemBinding)bindings[2];
      // Linking each child to this binding forwards the child's own rebind requests to this
      // binding.
      this.setContainedBinding((ViewDataBinding)this.item1);
      this.item2 = (ShimmerHourlyForecastItemBinding)bindings[3];
      this.setContainedBinding((ViewDataBinding)this.item2);
      this.item3 = (ShimmerHourlyForecastItemBinding)bindings[4];
      this.setContainedBinding((ViewDataBinding)this.item3);
      this.item4 = (ShimmerHourlyForecastItemBinding)bindings[5];
      this.setContainedBinding((ViewDataBinding)this.item4);
      this.item5 = (ShimmerHourlyForecastItemBinding)bindings[6];
      this.setContainedBinding((ViewDataBinding)this.item5);
      this.item6 = (ShimmerHourlyForecastItemBinding)bindings[7];
      this.setContainedBinding((ViewDataBinding)this.item6);
      this.item7 = (ShimmerHourlyForecastItemBinding)bindings[8];
      this.setContainedBinding((ViewDataBinding)this.item7);
      this.item8 = (ShimmerHourlyForecastItemBinding)bindings[9];
      this.setContainedBinding((ViewDataBinding)this.item8);
      this.item9 = (ShimmerHourlyForecastItemBinding)bindings[10];
      this.setContainedBinding((ViewDataBinding)this.item9);
      this.setRootTag(view);
      // Must come after all nine items are assigned, because invalidateAll calls each of them and
      // would throw on a null field.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = (long)1;
      }

      this.item1.invalidateAll();
      this.item2.invalidateAll();
      this.item3.invalidateAll();
      this.item4.invalidateAll();
      this.item5.invalidateAll();
      this.item6.invalidateAll();
      this.item7.invalidateAll();
      this.item8.invalidateAll();
      this.item9.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.item1.hasPendingBindings()) {
         return true;
      } else if (this.item2.hasPendingBindings()) {
         return true;
      } else if (this.item3.hasPendingBindings()) {
         return true;
      } else if (this.item4.hasPendingBindings()) {
         return true;
      } else if (this.item5.hasPendingBindings()) {
         return true;
      } else if (this.item6.hasPendingBindings()) {
         return true;
      } else if (this.item7.hasPendingBindings()) {
         return true;
      } else {
         return this.item8.hasPendingBindings() ? true : this.item9.hasPendingBindings();
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The owner is passed to each child so all nine follow the same lifecycle.
      super.setLifecycleOwner(owner);
      this.item1.setLifecycleOwner(owner);
      this.item2.setLifecycleOwner(owner);
      this.item3.setLifecycleOwner(owner);
      this.item4.setLifecycleOwner(owner);
      this.item5.setLifecycleOwner(owner);
      this.item6.setLifecycleOwner(owner);
      this.item7.setLifecycleOwner(owner);
      this.item8.setLifecycleOwner(owner);
      this.item9.setLifecycleOwner(owner);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = (long)0;
      }

      executeBindingsOn((ViewDataBinding)this.item1);
      executeBindingsOn((ViewDataBinding)this.item2);
      executeBindingsOn((ViewDataBinding)this.item3);
      executeBindingsOn((ViewDataBinding)this.item4);
      executeBindingsOn((ViewDataBinding)this.item5);
      executeBindingsOn((ViewDataBinding)this.item6);
      executeBindingsOn((ViewDataBinding)this.item7);
      executeBindingsOn((ViewDataBinding)this.item8);
      executeBindingsOn((ViewDataBinding)this.item9);
   }

   static {
      // The eleven slots match the count in mapBindings. setIncludes places nine copies of the
      // item layout inside the view at index 1 and feeds them to slots 2 to 10.
      INCLUDES = new ViewDataBinding.IncludedLayouts(11);
      INCLUDES.setIncludes(1, new String[]{"layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item", "layout_shimmer_hourly_forecast_item"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item, R.layout.layout_shimmer_hourly_forecast_item});
   }
}
