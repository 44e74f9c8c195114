/*
 * Data binding that copies one RowAirPollutionUiModel into ten row views. setUiModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reads the model once. If bit 1 or 2 was set, it
 * writes every text, visibility, icon, progress and colour. A null model blanks the texts, hides
 * the expanded layout, makes the divider invisible, shows the expand arrow and zeroes progress and
 * colour.
 */
package jaltetix;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welrovan.android.radarhome.presentation.customview.AqiProgressView;
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;
import com.welrovan.android.radarhome.presentation.models.AirQualityUiModel;
import com.welrovan.android.radarhome.presentation.models.RowAirPollutionUiModel;

public final class RowAirPollutionBinding2 extends RowAirPollutionBinding {
   public static final SparseIntArray VIEW_ID_MAP;
   /**
    * Starts with all bits set, though the constructor's invalidateAll replaces this with 2 before
    * any binding runs.
    */
   public long dirtyFlags = -1L;

   public RowAirPollutionBinding2(DataBindingComponent component, View view) {
      // mapBindings collects 12 views into an array indexed by slot, using VIEW_ID_MAP for the
      // views found only by id.
      this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, VIEW_ID_MAP));
   }

   private RowAirPollutionBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 0 is the root layout and slot 10 the barrier, and neither is passed to the
      // superclass.
      super(component, view, (MediaTextView)bindings[9], (ConstraintLayout)bindings[8], (AqiProgressView)bindings[11], (View)bindings[6], (CircularProgressIndicator)bindings[1], (AppCompatImageView)bindings[7], (MediaTextView)bindings[3], (MediaTextView)bindings[2], (MediaTextView)bindings[4], (MediaTextView)bindings[5]);
      this.descriptionText.setTag(null);
      this.expandedLayout.setTag(null);
      this.divider.setTag(null);
      this.loadingIndicator.setTag(null);
      this.iconImage.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      this.airPollutionValueText.setTag(null);
      this.qualityText.setTag(null);
      // The view tags are cleared before setRootTag, and invalidateAll then schedules the first
      // full bind.
      this.setRootTag(view);
      this.invalidateAll();
   }

   static {
      SparseIntArray map = new SparseIntArray();
      VIEW_ID_MAP = map;
      // The barrier lands in slot 10 and arc_progress in slot 11.
      map.put(R.id.barrier, 10);
      map.put(R.id.arc_progress, 11);
   }

   @Override
   public final void setUiModel(RowAirPollutionUiModel model) {
      this.uiModel = model;
      synchronized(this) {
         // Bit 1 marks the model as changed, and OR keeps any bits already pending.
         this.dirtyFlags = this.dirtyFlags | 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Read and clear under the same lock the setters use, so a flag set during binding
         // survives for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RowAirPollutionUiModel model = this.uiModel;
      // Bit 1 comes from setUiModel and bit 2 from invalidateAll, and either one triggers the full
      // rebind below; for example, dirty 1 gives 1 & 3 = 1.
      long modelDirty = dirty & 3L;
      // Only description is preset, because the branch taken when nothing is dirty leaves it
      // unassigned.
      String description = null;
      String subtitle;
      String title;
      String qualityLevelText;
      Drawable expandIcon;
      int color;
      int progress;
      String airValue;
      int expandedVisibility;
      int dividerVisibility;
      if (modelDirty != 0L) {
         AirQualityUiModel airQuality;
         boolean expanded;
         boolean showDivider;
         if (model != null) {
            airQuality = model.getAirQualityUiModel();
            expanded = model.getSelected();
            subtitle = model.getSubTitle();
            description = model.getDescription();
            title = model.getTitle();
            airValue = model.getAirPollutionValue();
            showDivider = model.getShowDivider();
         } else {
            airQuality = null;
            subtitle = null;
            description = null;
            title = null;
            airValue = null;
            showDivider = false;
            expanded = false;
         }

         // Mark the expressions that depend on the selected and divider flags as dirty.
         if (modelDirty != 0L) {
            dirty |= expanded ? 160L : 80L;
         }
         if ((dirty & 3L) != 0L) {
            dirty |= showDivider ? 8L : 4L;
         }

         if (airQuality != null) {
            // component1 to component3 are used as progress, quality text and text colour; a null
            // AirQualityUiModel gives null text and zeroes.
            color = airQuality.component3();
            progress = airQuality.component1();
            qualityLevelText = airQuality.component2();
         } else {
            qualityLevelText = null;
            color = 0;
            progress = 0;
         }

         expandIcon = expanded ? AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_arrow_collapse)
                 : AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_arrow_expand);
         // The divider uses INVISIBLE, so it keeps its space.
         expandedVisibility = expanded ? View.VISIBLE : View.GONE;
         dividerVisibility = showDivider ? View.VISIBLE : View.INVISIBLE;
      } else {
         // These placeholders are never applied, because the view writes below run under the same
         // dirty & 3 test.
         airValue = null;
         expandIcon = null;
         qualityLevelText = null;
         subtitle = null;
         title = null;
         dividerVisibility = View.VISIBLE;
         progress = 0;
         expandedVisibility = View.VISIBLE;
         color = 0;
      }

      if ((dirty & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.descriptionText, description);
         this.expandedLayout.setVisibility(expandedVisibility);
         this.divider.setVisibility(dividerVisibility);
         this.loadingIndicator.setProgress(progress);
         ImageViewBindingAdapter.setImageDrawable(this.iconImage, expandIcon);
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
         TextViewBindingAdapter.setText(this.titleText, title);
         TextViewBindingAdapter.setText(this.airPollutionValueText, airValue);
         TextViewBindingAdapter.setText(this.qualityText, qualityLevelText);
         this.qualityText.setTextColor(color);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
          // Assignment rather than OR drops bit 1, but bit 2 alone still passes the dirty & 3
          // test.
          this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never cause a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (13 == variableId) {
         this.setUiModel((RowAirPollutionUiModel)variable);
         return true;
      } else {
         return false;
      }
   }
}
