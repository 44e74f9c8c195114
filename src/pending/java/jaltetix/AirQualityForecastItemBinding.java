/*
 * Binds one air-quality forecast row. An AirQualityForecastUiModel supplies an AQI, a date, a
 * title resource, colours, selection and divider state, and seven pollutant components, each shown
 * as a name, a value and a coloured circular progress indicator. The constructor resolves the
 * layout's views into an array, passes them to ItemBindingBase and schedules a first bind.
 * setModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and, if bit 1 or bit 2 was set, reads the
 * model and writes every view in one pass.
 */
package jaltetix;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;
import com.welrovan.android.radarhome.presentation.models.AirQualityForecastUiModel;
import com.welrovan.android.radarhome.presentation.models.ComponentsUiModel;

import java.util.List;

public final class AirQualityForecastItemBinding extends ItemBindingBase {

   /**
    * Maps view ids to their slots in the bindings array (28 to 42). Of these, only slot 39, the ad
    * container, is passed on to the base class.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Bit 1 means the model changed and bit 2 means a full invalidation. Starting at -1, with every
    * bit set, keeps the binding pending during construction until the constructor's invalidateAll
    * replaces it with 2.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.guideline_vertical_begin, 28);
      VIEWS_WITH_IDS.put(R.id.guideline_vertical_end, 29);
      VIEWS_WITH_IDS.put(R.id.guideline1, 30);
      VIEWS_WITH_IDS.put(R.id.barrier, 31);
      VIEWS_WITH_IDS.put(R.id.tv_pm_2_title, 32);
      VIEWS_WITH_IDS.put(R.id.tv_pm_10_title, 33);
      VIEWS_WITH_IDS.put(R.id.tv_no_2_title, 34);
      VIEWS_WITH_IDS.put(R.id.tv_co_title, 35);
      VIEWS_WITH_IDS.put(R.id.tv_o_3_title, 36);
      VIEWS_WITH_IDS.put(R.id.tv_so2_title, 37);
      VIEWS_WITH_IDS.put(R.id.tv_nh3_title, 38);
      VIEWS_WITH_IDS.put(R.id.ad_container, 39);
      VIEWS_WITH_IDS.put(R.id.guideline, 40);
      VIEWS_WITH_IDS.put(R.id.guideline_vertical_begin_one, 41);
      VIEWS_WITH_IDS.put(R.id.guideline_vertical_end_one, 42);
   }

   /**
    * Resolves the inflated layout into 43 view slots. Slots 28 to 42 come from the ids in
    * VIEWS_WITH_IDS, and the rest are the slots referenced by the casts in the private
    * constructor.
    */
   public AirQualityForecastItemBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 43, null, VIEWS_WITH_IDS));
   }

   private AirQualityForecastItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The casts fix which slot holds which view, so each must match the layout. Slot 0, the root
      // ConstraintLayout, is not passed to the base class and is only cleared of its tag below.
      super(component, view, (FrameLayout) bindings[39], (ConstraintLayout) bindings[6],
            (CircularProgressIndicator) bindings[16], (View) bindings[5], (AppCompatImageView) bindings[4],
            (CircularProgressIndicator) bindings[25], (CircularProgressIndicator) bindings[13],
            (CircularProgressIndicator) bindings[19], (CircularProgressIndicator) bindings[10],
            (CircularProgressIndicator) bindings[7], (CircularProgressIndicator) bindings[22],
            (MediaTextView) bindings[18], (MediaTextView) bindings[17], (MediaTextView) bindings[1],
            (MediaTextView) bindings[27], (MediaTextView) bindings[26], (MediaTextView) bindings[15],
            (MediaTextView) bindings[14], (MediaTextView) bindings[21], (MediaTextView) bindings[20],
            (MediaTextView) bindings[12], (MediaTextView) bindings[11], (MediaTextView) bindings[9],
            (MediaTextView) bindings[8], (MediaTextView) bindings[3], (MediaTextView) bindings[2],
            (MediaTextView) bindings[24], (MediaTextView) bindings[23]);
      // Clears the tag of each bound view, including the root at slot 0, once the slots have been
      // resolved.
      expandedContainer.setTag(null);
      coProgress.setTag(null);
      divider.setTag(null);
      expandArrow.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      nh3Progress.setTag(null);
      no2Progress.setTag(null);
      o3Progress.setTag(null);
      pm10Progress.setTag(null);
      pm2Progress.setTag(null);
      so2Progress.setTag(null);
      coNameView.setTag(null);
      coValueView.setTag(null);
      dateView.setTag(null);
      nh3NameView.setTag(null);
      nh3ValueView.setTag(null);
      no2NameView.setTag(null);
      no2ValueView.setTag(null);
      o3NameView.setTag(null);
      o3ValueView.setTag(null);
      pm10NameView.setTag(null);
      pm10ValueView.setTag(null);
      pm2NameView.setTag(null);
      pm2ValueView.setTag(null);
      titleView.setTag(null);
      aqiView.setTag(null);
      so2NameView.setTag(null);
      so2ValueView.setTag(null);
      // setRootTag ties this binding to the root view, and invalidateAll then marks everything
      // dirty and requests the first bind.
      setRootTag(view);
      invalidateAll();
   }

   /**
    * No observable fields are tracked, so a field change never requires a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Only variable id 12 is accepted, and it is routed through setModel. Any other id is reported
    * as unhandled by returning false.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(12 == variableId) {
         setModel((AirQualityForecastUiModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   /**
    * Runs on each rebind. It snapshots and clears dirtyFlags, derives every display value from the
    * current model, and writes them to the views only if bit 1 or bit 2 was dirty.
    */
   @Override
   public final void executeBindings() {
      long flags;
      // Taking and zeroing the flags in one locked step means a setModel arriving during the bind
      // sets a fresh bit and triggers another pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // The model is read once into a local, so the whole pass uses one instance even if setModel
      // replaces the field meanwhile.
      AirQualityForecastUiModel model = this.model;
      long modelFlags = flags & 3L;
      int dividerVisibility;
      int nh3Percentage;
      String pm10ValueText;
      String so2ValueText;
      String coName;
      String aqiText;
      String o3Name;
      String date;
      int title;
      int textColor;
      String o3ValueText;
      String pm10Name;
      String pm2ValueText;
      int pm10Color;
      int o3Percentage;
      int pm2Percentage;
      String pm2Name;
      int coPercentage;
      String coValueText;
      int so2Percentage;
      String so2Name;
      String no2ValueText;
      String no2Name;
      String nh3Name;
      String nh3ValueText;
      int detailsVisibility;
      Drawable arrowDrawable;
      int pm10Percentage;
      int o3Color;
      int coColor;
      int no2Color;
      int no2Percentage;
      int nh3Color;
      int pm2Color;
      int so2Color;
      if(modelFlags != 0L) {
         List<ComponentsUiModel> components;
         int aqi;
         boolean showDivider;
         boolean selected;
         // A null model yields defaults: AQI 0, no date or components, not selected and no
         // divider. The row then shows AQI "0", collapsed details and an invisible divider.
         if(model != null) {
            components = model.getComponents();
            aqi = model.getAqi();
            date = model.getDate();
            title = model.getTitle();
            textColor = model.getTextColor();
            showDivider = model.getShowDivider();
            selected = model.getSelected();
         } else {
            selected = false;
            aqi = 0;
            title = 0;
            textColor = 0;
            showDivider = false;
            components = null;
            date = null;
         }
         // Records the showDivider branch (128 or 64) in the local flags copy. The view writes
         // below still test only bits 1 and 2.
         if(modelFlags != 0L) {
            flags |= showDivider ? 128L : 64L;
         }
         if((flags & 3L) != 0L) {
            flags |= selected ? 40L : 20L;
         }
         // 4 is View.INVISIBLE
         dividerVisibility = 4;
         ComponentsUiModel o3Model;
         ComponentsUiModel pm2Model;
         ComponentsUiModel coModel;
         ComponentsUiModel so2Model;
         ComponentsUiModel no2Model;
         ComponentsUiModel nh3Model;
         ComponentsUiModel pm10Model;
         // The components list is read by fixed position: 0 pm2, 1 no2, 2 o3, 3 so2, 4 pm10, 5 co,
         // 6 nh3. A non-null list needs at least seven entries, or get throws
         // IndexOutOfBoundsException.
         if(components != null) {
            o3Model = components.get(2);
            pm2Model = components.get(0);
            coModel = components.get(5);
            so2Model = components.get(3);
            no2Model = components.get(1);
            nh3Model = components.get(6);
            pm10Model = components.get(4);
         } else {
            so2Model = null;
            no2Model = null;
            nh3Model = null;
            pm10Model = null;
            coModel = null;
            o3Model = null;
            pm2Model = null;
         }
         aqiText = String.valueOf(aqi);
         // The divider becomes VISIBLE (0) only when showDivider holds.
         if(showDivider) {
            dividerVisibility = 0;
         }
         // The arrow shows the collapse icon while selected and the expand icon otherwise, loaded
         // through AppCompatResources from the arrow view's own context.
         if(selected) {
            arrowDrawable = AppCompatResources.getDrawable(expandArrow.getContext(), R.drawable.ic_arrow_collapse);
         } else {
            arrowDrawable = AppCompatResources.getDrawable(expandArrow.getContext(), R.drawable.ic_arrow_expand);
         }
         // Details are VISIBLE (0) when selected and GONE (8) when not, so a collapsed row gives
         // them no layout space.
         detailsVisibility = selected ? 0 : 8;
         // Each component yields a name, value, percentage and colour. A missing component gives
         // null text, 0 percentage, colour 0 and value 0.0. pm10Value starts at 0 here because its
         // null branch does not set it.
         float pm10Value = 0.0F;
         float o3Value;
         if(o3Model != null) {
            o3Name = o3Model.getText();
            o3Value = o3Model.getValue();
            o3Percentage = o3Model.getPercentage();
            o3Color = o3Model.getTextColor();
         } else {
            o3Value = 0.0F;
            o3Color = 0;
            o3Name = null;
            o3Percentage = 0;
         }
         float pm2Value;
         if(pm2Model != null) {
            pm2Percentage = pm2Model.getPercentage();
            pm2Name = pm2Model.getText();
            pm2Color = pm2Model.getTextColor();
            pm2Value = pm2Model.getValue();
         } else {
            pm2Value = 0.0F;
            pm2Percentage = 0;
            pm2Name = null;
            pm2Color = 0;
         }
         float coValue;
         if(coModel != null) {
            coColor = coModel.getTextColor();
            coPercentage = coModel.getPercentage();
            coValue = coModel.getValue();
            coName = coModel.getText();
         } else {
            coValue = 0.0F;
            coName = null;
            coColor = 0;
            coPercentage = 0;
         }
         float so2Value;
         if(so2Model != null) {
            so2Color = so2Model.getTextColor();
            so2Percentage = so2Model.getPercentage();
            so2Name = so2Model.getText();
            so2Value = so2Model.getValue();
         } else {
            so2Value = 0.0F;
            so2Color = 0;
            so2Percentage = 0;
            so2Name = null;
         }
         float no2Value;
         if(no2Model != null) {
            no2Value = no2Model.getValue();
            no2Color = no2Model.getTextColor();
            no2Name = no2Model.getText();
            no2Percentage = no2Model.getPercentage();
         } else {
            no2Value = 0.0F;
            no2Percentage = 0;
            no2Color = 0;
            no2Name = null;
         }
         float nh3Value;
         if(nh3Model != null) {
            nh3Name = nh3Model.getText();
            nh3Value = nh3Model.getValue();
            nh3Color = nh3Model.getTextColor();
            nh3Percentage = nh3Model.getPercentage();
         } else {
            nh3Value = 0.0F;
            nh3Percentage = 0;
            nh3Name = null;
            nh3Color = 0;
         }
         if(pm10Model != null) {
            pm10Color = pm10Model.getTextColor();
            pm10Value = pm10Model.getValue();
            pm10Name = pm10Model.getText();
            pm10Percentage = pm10Model.getPercentage();
         } else {
            pm10Percentage = 0;
            pm10Name = null;
            pm10Color = 0;
         }
         // Values use Float's default formatting: 12.5 becomes "12.5", 3 becomes "3.0", and a
         // missing component gives "0.0".
         o3ValueText = String.valueOf(o3Value);
         pm2ValueText = String.valueOf(pm2Value);
         coValueText = String.valueOf(coValue);
         so2ValueText = String.valueOf(so2Value);
         no2ValueText = String.valueOf(no2Value);
         nh3ValueText = String.valueOf(nh3Value);
         pm10ValueText = String.valueOf(pm10Value);
      } else {
         coColor = 0;
         coPercentage = 0;
         nh3Color = 0;
         nh3Percentage = 0;
         no2Color = 0;
         dividerVisibility = 0;
         detailsVisibility = 0;
         no2Percentage = 0;
         o3Color = 0;
         o3Percentage = 0;
         pm10Color = 0;
         pm10Percentage = 0;
         arrowDrawable = null;
         pm2Color = 0;
         pm2Percentage = 0;
         so2Color = 0;
         so2Percentage = 0;
         title = 0;
         textColor = 0;
         coName = null;
         coValueText = null;
         date = null;
         nh3Name = null;
         nh3ValueText = null;
         no2Name = null;
         no2ValueText = null;
         o3Name = null;
         o3ValueText = null;
         pm10Name = null;
         pm10ValueText = null;
         pm2Name = null;
         pm2ValueText = null;
         aqiText = null;
         so2Name = null;
         so2ValueText = null;
      }
      // Pushes all values in one pass: visibility, the arrow drawable, and indicator colour and
      // progress for the seven progress views, then text and text colour for the name, value,
      // date, title and AQI views. Each component's name view shares its indicator colour.
      if((flags & 3L) != 0L) {
         expandedContainer.setVisibility(detailsVisibility);
         ViewBindingAdapters.setIndicatorColor(coProgress, coColor);
         coProgress.setProgress(coPercentage);
         divider.setVisibility(dividerVisibility);
         ImageViewBindingAdapter.setImageDrawable(expandArrow, arrowDrawable);
         ViewBindingAdapters.setIndicatorColor(nh3Progress, nh3Color);
         nh3Progress.setProgress(nh3Percentage);
         ViewBindingAdapters.setIndicatorColor(no2Progress, no2Color);
         no2Progress.setProgress(no2Percentage);
         ViewBindingAdapters.setIndicatorColor(o3Progress, o3Color);
         o3Progress.setProgress(o3Percentage);
         ViewBindingAdapters.setIndicatorColor(pm10Progress, pm10Color);
         pm10Progress.setProgress(pm10Percentage);
         ViewBindingAdapters.setIndicatorColor(pm2Progress, pm2Color);
         pm2Progress.setProgress(pm2Percentage);
         ViewBindingAdapters.setIndicatorColor(so2Progress, so2Color);
         so2Progress.setProgress(so2Percentage);
         TextViewBindingAdapter.setText(coNameView, coName);
         ViewBindingAdapters.setTextColor(coNameView, coColor);
         TextViewBindingAdapter.setText(coValueView, coValueText);
         TextViewBindingAdapter.setText(dateView, date);
         TextViewBindingAdapter.setText(nh3NameView, nh3Name);
         ViewBindingAdapters.setTextColor(nh3NameView, nh3Color);
         TextViewBindingAdapter.setText(nh3ValueView, nh3ValueText);
         TextViewBindingAdapter.setText(no2NameView, no2Name);
         ViewBindingAdapters.setTextColor(no2NameView, no2Color);
         TextViewBindingAdapter.setText(no2ValueView, no2ValueText);
         TextViewBindingAdapter.setText(o3NameView, o3Name);
         ViewBindingAdapters.setTextColor(o3NameView, o3Color);
         TextViewBindingAdapter.setText(o3ValueView, o3ValueText);
         TextViewBindingAdapter.setText(pm10NameView, pm10Name);
         ViewBindingAdapters.setTextColor(pm10NameView, pm10Color);
         TextViewBindingAdapter.setText(pm10ValueView, pm10ValueText);
         TextViewBindingAdapter.setText(pm2NameView, pm2Name);
         ViewBindingAdapters.setTextColor(pm2NameView, pm2Color);
         TextViewBindingAdapter.setText(pm2ValueView, pm2ValueText);
         // title is an int passed straight to setText, which treats it as a string resource id,
         // unlike the other texts, which go through TextViewBindingAdapter.
         titleView.setText(title);
         ViewBindingAdapters.setTextColor(titleView, textColor);
         TextViewBindingAdapter.setText(aqiView, aqiText);
         TextViewBindingAdapter.setText(so2NameView, so2Name);
         ViewBindingAdapters.setTextColor(so2NameView, so2Color);
         TextViewBindingAdapter.setText(so2ValueView, so2ValueText);
      }
   }

   /**
    * Reports pending work whenever any dirty bit is set. It reads under the same lock
    * executeBindings uses to clear the bits.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Overwrites dirtyFlags with bit 2 rather than OR-ing it in. This still forces the full view
    * update, since executeBindings tests bits 1 and 2 together.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   /**
    * Stores the model before marking bit 1, so the rebind requested afterwards reads the new
    * instance. Property id 12 matches the id accepted by setVariable.
    */
   @Override
   public final void setModel(AirQualityForecastUiModel model) {
      this.model = model;
      synchronized(this) {
         dirtyFlags |= 1L;
      }
      notifyPropertyChanged(12);
      super.requestRebind();
   }
}
