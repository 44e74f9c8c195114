/*
 * One click listener shared by many kinds of view. kind is fixed at construction and selects the
 * branch that onClick runs; first, second and third hold the objects that branch casts and uses.
 * Kinds 0 and 1 open an app picker preloaded with the current selections, kind 2 shows a
 * single-choice category dialog, and kind 3 closes floating views, logs an uninstall event and
 * starts offboarding. Kinds 4 through 9, and any other value, forward the clicked view and the
 * three objects to a handler elsewhere. Callers must supply objects of the types the chosen kind
 * casts to, or onClick throws ClassCastException.
 */
package jaltetix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ch.android.launcher.preferences.CustomFontFragment;
import ch.android.launcher.preferences.SelectableAppsActivity;
import ch.android.launcher.search.SearchActivity;
import ch.android.launcher.search.adapter.SearchAppIconAdapter;
import ch.android.launcher.search.models.AppIconModel;
import ch.android.launcher.search.models.CustomSearchUiModel;
import ch.android.launcher.search.variant.SearchBlockFlavourView;
import ch.android.launcher.search.variant.models.FlavourItem;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.databinding.ItemSearchBlockBibleBinding;
import com.android.launcher3.help.page.models.HelpQuestionsModel;
import com.android.launcher3.inappreview.FeedbackAdapter;
import com.android.launcher3.popup.PopUpMenuWithArrow;
import com.android.launcher3.popup.RemoteActionShortcut;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ClickHandler2 implements View.OnClickListener {

   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The argument order differs between constructors: here kind is the third parameter and second
    * is the last.
    */
   public ClickHandler2(Object first, Object third, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }

    /**
     * This constructor types second as a View and takes kind last, which suits kinds that cast
     * second to a View anchor.
     */
    public ClickHandler2(Object first, View second, Object third, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 2 handler from the context, the category preference and the anchor view that
     * the category dialog uses.
     */
    public ClickHandler2(CategoryPreference preference, Context context, View anchor)
   {
      super();
      kind = 2;
      this.third = preference;
      this.first = context;
      this.second = anchor;
   }


    @Override
    public final void onClick(View view)
   {
       int kind = this.kind;

       Object second = this.second;

       Object third = this.third;

       Object first = this.first;
      switch(kind) {
      case 0: {
          Context context = (Context) first;
          // third is cast to AppsTabItem, so for kind 0 it must be that type even though it is
          // held as an AppSelectionModel.
          AppSelectionModel model = (AppsTabItem) third;
          View anchor = (View) second;
          int stableFlags = SelectableAppsActivity.STABLE_FLAGS;
          // Opens the picker with the model's current selections; a SwitchCallback with code 4
          // receives the model and the anchor view.
          ResultBase2.open(context, (Collection) model.getSelections(), new SwitchCallback(4, model, anchor), new PickerOptions());
         return;
      }
      case 1: {
          Context context = (Context) first;
          AppListPreference preference = (AppListPreference) third;
          View anchor = (View) second;
          int stableFlags = SelectableAppsActivity.STABLE_FLAGS;
          // Same flow for a preference, using the preference's own picker options and a
          // SwitchCallback with code 6.
          ResultBase2.open(context, preference.getSelectedApps(context), new SwitchCallback(6, preference, anchor), preference.pickerOptions);
         return;
      }
      case 2: {
         CategoryPreference sectionState = (CategoryPreference) third;
         Context context = (Context) first;
         View anchor = (View) second;

          // Takes a snapshot of the registry's categories; the order of this list defines the item
          // indices in the dialog.
          List categories = CollectionUtils2.toList((Iterable) sectionState.registry.categories.values());
          Object selectedId = sectionState.selectedKey;
          // Falls back to the default key when nothing has been selected yet.
          if (selectedId == null) {
              selectedId = sectionState.defaultKey;
          }
          int checkedItem = 0;
          Iterator iterator = categories.iterator();

          // Finds the index of the selected key. For example, keys [a, b, c] with b selected give
          // 1. If no key matches, the result is -1, which AlertDialog treats as no item checked.
          while(true) {
              if (iterator.hasNext()) {
                  CategoryLabel label = (CategoryLabel) iterator.next();
                  if (Intrinsics.areEqual(label.key, selectedId)) break;
                  ++checkedItem;
                  continue;
              }
              checkedItem = -1;
              break;
          }

          // The dialog content uses a context wrapped with the ThemeSet(3) theme, while the
          // builder's own theme comes from ThemeSet(0) resolved against the plain context.
          ThemeSet themeSet = new ThemeSet(3);
          ThemeHolder themeHolder = new ThemeHolder(context, null, themeSet);
          ContextThemeWrapper themedContext = themeHolder.themedContext;
          AlertDialog.Builder builder = (new AlertDialog.Builder(themedContext, (new ThemeSet(0)).resolveTheme(context))).setTitle(R.string.pref_appcategorization_flowerpot_title);
          Iterable categoryItems = (Iterable) categories;
          ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems, 10));
          Iterator labels = categoryItems.iterator();

          // Titles are collected in the same order as categories, so dialog item i corresponds to
          // categories.get(i).
          while(labels.hasNext()) {
              CategoryLabel label = (CategoryLabel) labels.next();
              titles.add(label.title.getValue());
          }

          // The choice listener gets the initial index, the preference, the category list and the
          // anchor view; Cancel has no listener and only dismisses the dialog.
          builder = builder.setSingleChoiceItems((CharSequence[]) titles.toArray(new String[0]), checkedItem, new CategoryChoiceListener(checkedItem, sectionState, categories, anchor)).setNegativeButton(android.R.string.cancel, null);
         AlertDialog dialog = builder.create();
         Intrinsics.checkNotNull(dialog);
          ViewUtils2.applyStyle(dialog);
         dialog.show();
         return;
      }
      case 3: {
         Launcher launcher = (Launcher) first;

         UninstallShortcut shortcut = (UninstallShortcut) third;
         ItemInfo itemInfo = (ItemInfo) second;
         // Open floating views are closed first, then the event is logged and offboarding starts.
         AbstractFloatingView.closeAllOpenViews(launcher, true);
         shortcut.getClass();

          CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("app_icon_uninstall");
          Map sourceLabels = ItemDataProvider.SOURCE_LABELS;
          Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
          // strvalue records where the uninstall started: "Homescreen" for a WorkspaceItemInfo,
          // otherwise "Appdrawer".
          CustomAnalyticsEvent uninstallEvent = event.addProperty("strvalue", itemInfo instanceof WorkspaceItemInfo ? "Homescreen" : "Appdrawer");
          Intrinsics.checkNotNullExpressionValue(uninstallEvent, "addProperty(...)");
          AnalyticsLogger.log(uninstallEvent);

         launcher.launchOffboarding();
         return;
      }
      case 4:
         // Kinds 4 through 9 pass the three objects in different orders; for example, kind 5
         // passes first, third, second, so check each handler's signature before changing a
         // constructor call.
         CustomFontFragment.onFontItemClick((CustomFontFragment) first, (View) second, (TextView) third, view);
         return;
      case 5:

         SearchActivity.onDeleteSearchClick((CustomSearchUiModel) first, (PopupWindow) third, (SearchActivity) second, view);
         return;
      case 6:

         SearchAppIconAdapter.ItemHolder.onIconClicked((SearchAppIconAdapter) first, (SearchAppIconAdapter.ItemHolder) third, (AppIconModel) second, view);
         return;
      case 7:

         SearchBlockFlavourView.onFlavourItemClick((ItemSearchBlockBibleBinding) first, (SearchBlockFlavourView) third, (FlavourItem) second, view);
         return;
      case 8:

         ((FeedbackAdapter.FeedbackViewHolder) second).handleItemClick((FeedbackAdapter) first, (HelpQuestionsModel) third, view);
         return;
      case 9:

         PopUpMenuWithArrow.handleShortcutClick((PopUpMenuWithArrow) first, (View) second, (ItemInfo) third, view);
         return;
      // Every kind outside 0 through 9, including negative values, reaches this branch.
      default:

         RemoteActionShortcut.handleClick((RemoteActionShortcut) first, (BaseDraggingActivity) third, (ItemInfo) second, view);
      }
   }
}
