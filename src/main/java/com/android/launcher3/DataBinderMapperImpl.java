/*
 * Maps Android layout resource ids to data-binding classes, so that a root view inflated from one
 * of these layouts gets the matching binding object. A layout id is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of two dispatch methods in
 * blocks of fifty, and the chosen switch checks the view's tag string before it constructs the
 * binding. Two nested lookup classes answer the reverse questions: InnerBrLookup turns a
 * binding-variable id into its name, and InnerLayoutIdLookup turns a tag string back into a layout
 * id. Every table is static and filled once when its class is initialised, and the mapper itself
 * has no instance fields.
 */
package com.android.launcher3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.databinding.ActivityAppSearchBindingImpl;
import com.android.launcher3.databinding.ActivityChooserToastBindingImpl;
import com.android.launcher3.databinding.ActivityCustomAboutBindingImpl;
import com.android.launcher3.databinding.ActivityCustomLicensesBindingImpl;
import com.android.launcher3.databinding.ActivityHelpBindingImpl;
import com.android.launcher3.databinding.ActivityHelpDetailBindingImpl;
import com.android.launcher3.databinding.ActivityOffboardingBindingImpl;
import com.android.launcher3.databinding.ActivitySearchBindingImpl;
import com.android.launcher3.databinding.ActivitySettingsSearchBindingImpl;
import com.android.launcher3.databinding.ActivitySidebarIntroBindingImpl;
import com.android.launcher3.databinding.ActivityWallpaperBindingImpl;
import com.android.launcher3.databinding.AdapterAppWizardItemBindingImpl;
import com.android.launcher3.databinding.AppCategorizationEnableToggleBindingImpl;
import com.android.launcher3.databinding.AppCategorizationTypeItemBindingImpl;
import com.android.launcher3.databinding.AppIconCellBindingImpl;
import com.android.launcher3.databinding.CellAppDrawerSearchPopularWordBindingImpl;
import com.android.launcher3.databinding.CellContainerPopularWordsBindingImpl;
import com.android.launcher3.databinding.CellDeleteOptionBindingImpl;
import com.android.launcher3.databinding.CellDividerBindingImpl;
import com.android.launcher3.databinding.CellNewsHeaderBindingImpl;
import com.android.launcher3.databinding.CellNewsLargeBindingImpl;
import com.android.launcher3.databinding.CellPlainFntPopularWordBindingImpl;
import com.android.launcher3.databinding.CellPopularWordBindingImpl;
import com.android.launcher3.databinding.CellSearchPopularWordBindingImpl;
import com.android.launcher3.databinding.CellSearchResultBindingImpl;
import com.android.launcher3.databinding.CellSearchTrendingTopicBindingImpl;
import com.android.launcher3.databinding.CellTextActionBindingImpl;
import com.android.launcher3.databinding.CustomGridViewBindingImpl;
import com.android.launcher3.databinding.DesktopIconsPreviewBindingImpl;
import com.android.launcher3.databinding.DialogAppSelectionWizardBindingImpl;
import com.android.launcher3.databinding.DialogInAppRatingBindingImpl;
import com.android.launcher3.databinding.DialogInappViewBindingImpl;
import com.android.launcher3.databinding.FeedbackOptionViewBindingImpl;
import com.android.launcher3.databinding.FragmentAppCategorizationBindingImpl;
import com.android.launcher3.databinding.FragmentInAppReviewRepromptBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingFinalBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingImproveBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingInfoBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingLikedBindingImpl;
import com.android.launcher3.databinding.ItemHelpSupportListBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockAdBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockApiFailureBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockBibleBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockFlavourBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockHistoryBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockHotwordsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockNewsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockNewsStateBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockRecentAppsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockShimmerAdBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockShimmerAppsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBindingImpl;
import com.android.launcher3.databinding.ItemsSearchBlockWordBindingImpl;
import com.android.launcher3.databinding.ItemsSearchBlockWordsBindingImpl;
import com.android.launcher3.databinding.LauncherDefaultChooserUserConsentBindingImpl;
import com.android.launcher3.databinding.LayoutAppSelectionInitialPromptBindingImpl;
import com.android.launcher3.databinding.LayoutAppSelectionWizardBindingImpl;
import com.android.launcher3.databinding.LayoutAppWizardClosePromptBindingImpl;
import com.android.launcher3.databinding.LayoutAppWizardProgressBindingImpl;
import com.android.launcher3.databinding.LayoutDialogProgressBindingImpl;
import com.android.launcher3.databinding.LayoutPostAppSelectionPromptBindingImpl;
import com.android.launcher3.databinding.LayoutPrivateSpaceUnlockedHeaderBindingImpl;
import com.android.launcher3.databinding.LayoutShimmerHotWordBindingImpl;
import com.android.launcher3.databinding.LayoutShimmerHotWordsBindingImpl;
import com.android.launcher3.databinding.PermRequestDialogBindingImpl;
import com.android.launcher3.databinding.PreferenceSwitchWidgetBindingImpl;
import com.android.launcher3.databinding.RowItemNewsStoryContainerBindingImpl;
import com.android.launcher3.databinding.SettingsCategoryV2BindingImpl;
import com.android.launcher3.databinding.TabbedColorPickerBindingImpl;
import com.android.launcher3.databinding.ViewAvailableFeedbackBindingImpl;
import com.android.launcher3.databinding.ViewFavouriteShortcutInfoBindingImpl;
import com.android.launcher3.databinding.ViewFeedbackPlayStoreItemBindingImpl;
import com.android.launcher3.databinding.ViewFeedbackThankYouItemBindingImpl;
import com.android.launcher3.databinding.ViewHelpSectionCardBindingImpl;
import com.android.launcher3.databinding.ViewInappFeedbackItemBindingImpl;
import com.android.launcher3.databinding.ViewPopupMenuArrowBindingImpl;
import com.android.launcher3.databinding.ViewRatingItemBindingImpl;
import com.android.launcher3.databinding.ViewSearchBlockFlavourBindingImpl;
import com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jaltetix.HashUtils;

/**
 * Subclass of the androidx DataBinderMapper whose overridden methods are the entry points the
 * data-binding library calls. The private dispatch helpers and static tables stay internal. Every
 * public method here is final and uses no instance field, so any instance behaves the same as any
 * other and can be shared by callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run consecutively from 1 through 79, plus 99 further below. Zero is left
   * unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
   * "not handled here". A number's value also decides which dispatch method holds its case: 1..50
   * go to internalGetViewDataBinding0 and 51..100 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYAPPSEARCH = 1;

  private static final int LAYOUT_ACTIVITYCHOOSERTOAST = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMABOUT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMLICENSES = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 6;

  private static final int LAYOUT_ACTIVITYOFFBOARDING = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSETTINGSSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSIDEBARINTRO = 10;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 11;

  private static final int LAYOUT_ADAPTERAPPWIZARDITEM = 12;

  private static final int LAYOUT_APPCATEGORIZATIONENABLETOGGLE = 13;

  private static final int LAYOUT_APPCATEGORIZATIONTYPEITEM = 14;

  private static final int LAYOUT_APPICONCELL = 15;

  private static final int LAYOUT_CELLAPPDRAWERSEARCHPOPULARWORD = 16;

  private static final int LAYOUT_CELLCONTAINERPOPULARWORDS = 17;

  private static final int LAYOUT_CELLDELETEOPTION = 18;

  private static final int LAYOUT_CELLDIVIDER = 19;

  private static final int LAYOUT_CELLNEWSHEADER = 20;

  private static final int LAYOUT_CELLNEWSLARGE = 21;

  private static final int LAYOUT_CELLPLAINFNTPOPULARWORD = 22;

  private static final int LAYOUT_CELLPOPULARWORD = 23;

  private static final int LAYOUT_CELLSEARCHPOPULARWORD = 24;

  private static final int LAYOUT_CELLSEARCHRESULT = 25;

  private static final int LAYOUT_CELLSEARCHTRENDINGTOPIC = 26;

  private static final int LAYOUT_CELLTEXTACTION = 27;

  /**
   * Worked dispatch for this constant: (28 - 1) / 50 = 0, so custom_grid_view is bound inside
   * internalGetViewDataBinding0, where its case is written.
   */
  private static final int LAYOUT_CUSTOMGRIDVIEW = 28;

  private static final int LAYOUT_DESKTOPICONSPREVIEW = 29;

  private static final int LAYOUT_DIALOGAPPSELECTIONWIZARD = 30;

  private static final int LAYOUT_DIALOGINAPPRATING = 31;

  private static final int LAYOUT_DIALOGINAPPVIEW = 32;

  private static final int LAYOUT_FEEDBACKOPTIONVIEW = 33;

  private static final int LAYOUT_FRAGMENTAPPCATEGORIZATION = 34;

  private static final int LAYOUT_FRAGMENTINAPPREVIEWREPROMPT = 35;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGFINAL = 36;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGIMPROVE = 37;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGINFO = 38;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGLIKED = 39;

  private static final int LAYOUT_ITEMHELPSUPPORTLIST = 40;

  private static final int LAYOUT_ITEMSEARCHBLOCKAD = 41;

  private static final int LAYOUT_ITEMSEARCHBLOCKAPIFAILURE = 42;

  private static final int LAYOUT_ITEMSEARCHBLOCKBIBLE = 43;

  private static final int LAYOUT_ITEMSEARCHBLOCKFLAVOUR = 44;

  private static final int LAYOUT_ITEMSEARCHBLOCKHISTORY = 45;

  private static final int LAYOUT_ITEMSEARCHBLOCKHOTWORDS = 46;

  private static final int LAYOUT_ITEMSEARCHBLOCKNEWS = 47;

  private static final int LAYOUT_ITEMSEARCHBLOCKNEWSSTATE = 48;

  private static final int LAYOUT_ITEMSEARCHBLOCKRECENTAPPS = 49;

  /**
   * 50 is the last number of the first block because (50 - 1) / 50 = 0, so this layout is handled
   * by internalGetViewDataBinding0. If it were renumbered above 50, getDataBinder would send it to
   * the second switch, which has no case for it, and the result would be null.
   */
  private static final int LAYOUT_ITEMSEARCHBLOCKSHIMMERAD = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, which is why the case for this layout sits in
   * internalGetViewDataBinding1 rather than in the first method.
   */
  private static final int LAYOUT_ITEMSEARCHBLOCKSHIMMERAPPS = 51;

  private static final int LAYOUT_ITEMSEARCHBLOCKSHIMMERNEWSSINGLE = 52;

  private static final int LAYOUT_ITEMSSEARCHBLOCKWORD = 53;

  private static final int LAYOUT_ITEMSSEARCHBLOCKWORDS = 54;

  private static final int LAYOUT_LAUNCHERDEFAULTCHOOSERUSERCONSENT = 55;

  private static final int LAYOUT_LAYOUTAPPSELECTIONINITIALPROMPT = 56;

  private static final int LAYOUT_LAYOUTAPPSELECTIONWIZARD = 57;

  private static final int LAYOUT_LAYOUTAPPWIZARDCLOSEPROMPT = 58;

  private static final int LAYOUT_LAYOUTAPPWIZARDPROGRESS = 59;

  private static final int LAYOUT_LAYOUTDIALOGPROGRESS = 60;

  private static final int LAYOUT_LAYOUTPOSTAPPSELECTIONPROMPT = 61;

  private static final int LAYOUT_LAYOUTPRIVATESPACEUNLOCKEDHEADER = 62;

  private static final int LAYOUT_LAYOUTSHIMMERHOTWORD = 63;

  private static final int LAYOUT_LAYOUTSHIMMERHOTWORDS = 64;

  private static final int LAYOUT_PERMREQUESTDIALOG = 65;

  private static final int LAYOUT_PREFERENCESWITCHWIDGET = 66;

  private static final int LAYOUT_ROWITEMNEWSSTORYCONTAINER = 67;

  private static final int LAYOUT_SETTINGSCATEGORYV2 = 68;

  private static final int LAYOUT_TABBEDCOLORPICKER = 69;

  private static final int LAYOUT_VIEWAVAILABLEFEEDBACK = 70;

  private static final int LAYOUT_VIEWFAVOURITESHORTCUTINFO = 71;

  private static final int LAYOUT_VIEWFEEDBACKPLAYSTOREITEM = 72;

  private static final int LAYOUT_VIEWFEEDBACKTHANKYOUITEM = 73;

  private static final int LAYOUT_VIEWHELPSECTIONCARD = 74;

  private static final int LAYOUT_VIEWINAPPFEEDBACKITEM = 75;

  private static final int LAYOUT_VIEWPOPUPMENUARROW = 76;

  private static final int LAYOUT_VIEWRATINGITEM = 77;

  private static final int LAYOUT_VIEWSEARCHBLOCKFLAVOUR = 78;

  /**
   * 79 is the highest consecutive number. (79 - 1) / 50 = 1 keeps it in the second block, which
   * accepts local numbers up to 100.
   */
  private static final int LAYOUT_VIEWSEARCHBLOCKFLAVOURSHIMMER = 79;

  // the older search screen
  private static final int LAYOUT_ACTIVITYNEWSEARCH = 99; // an id of internalGetViewDataBinding1 (51..100)

  /**
   * Maps each R.layout resource id to its local number. It is declared above the static block
   * because Java runs static initialisers in textual order, so the array must already exist when
   * the block starts putting entries into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Fills the layout lookup once, at class initialisation. Each put pairs a layout resource with
    // the constant whose case constructs its binding. A layout that is not put here is not bound
    // by this mapper, because getDataBinder returns null for a lookup result of 0 before it
    // consults any switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_search, LAYOUT_ACTIVITYAPPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooser_toast, LAYOUT_ACTIVITYCHOOSERTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_about, LAYOUT_ACTIVITYCUSTOMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_licenses, LAYOUT_ACTIVITYCUSTOMLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offboarding, LAYOUT_ACTIVITYOFFBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_search, LAYOUT_ACTIVITYSETTINGSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sidebar_intro, LAYOUT_ACTIVITYSIDEBARINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_app_wizard_item, LAYOUT_ADAPTERAPPWIZARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_categorization_enable_toggle, LAYOUT_APPCATEGORIZATIONENABLETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_categorization_type_item, LAYOUT_APPCATEGORIZATIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_icon_cell, LAYOUT_APPICONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_app_drawer_search_popular_word, LAYOUT_CELLAPPDRAWERSEARCHPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_container_popular_words, LAYOUT_CELLCONTAINERPOPULARWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_delete_option, LAYOUT_CELLDELETEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_divider, LAYOUT_CELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_header, LAYOUT_CELLNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_large, LAYOUT_CELLNEWSLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_plain_fnt_popular_word, LAYOUT_CELLPLAINFNTPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_popular_word, LAYOUT_CELLPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_popular_word, LAYOUT_CELLSEARCHPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_result, LAYOUT_CELLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_trending_topic, LAYOUT_CELLSEARCHTRENDINGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_action, LAYOUT_CELLTEXTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_view, LAYOUT_CUSTOMGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.desktop_icons_preview, LAYOUT_DESKTOPICONSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_selection_wizard, LAYOUT_DIALOGAPPSELECTIONWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_in_app_rating, LAYOUT_DIALOGINAPPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inapp_view, LAYOUT_DIALOGINAPPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_option_view, LAYOUT_FEEDBACKOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_categorization, LAYOUT_FRAGMENTAPPCATEGORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_app_review_reprompt, LAYOUT_FRAGMENTINAPPREVIEWREPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_final, LAYOUT_FRAGMENTOFFBOARDINGFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_improve, LAYOUT_FRAGMENTOFFBOARDINGIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_info, LAYOUT_FRAGMENTOFFBOARDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_liked, LAYOUT_FRAGMENTOFFBOARDINGLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_support_list, LAYOUT_ITEMHELPSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_ad, LAYOUT_ITEMSEARCHBLOCKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_api_failure, LAYOUT_ITEMSEARCHBLOCKAPIFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_bible, LAYOUT_ITEMSEARCHBLOCKBIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_flavour, LAYOUT_ITEMSEARCHBLOCKFLAVOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_history, LAYOUT_ITEMSEARCHBLOCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_hotwords, LAYOUT_ITEMSEARCHBLOCKHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_news, LAYOUT_ITEMSEARCHBLOCKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_news_state, LAYOUT_ITEMSEARCHBLOCKNEWSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_recent_apps, LAYOUT_ITEMSEARCHBLOCKRECENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_shimmer_ad, LAYOUT_ITEMSEARCHBLOCKSHIMMERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_shimmer_apps, LAYOUT_ITEMSEARCHBLOCKSHIMMERAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_shimmer_news_single, LAYOUT_ITEMSEARCHBLOCKSHIMMERNEWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_search_block_word, LAYOUT_ITEMSSEARCHBLOCKWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_search_block_words, LAYOUT_ITEMSSEARCHBLOCKWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_default_chooser_user_consent, LAYOUT_LAUNCHERDEFAULTCHOOSERUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_selection_initial_prompt, LAYOUT_LAYOUTAPPSELECTIONINITIALPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_selection_wizard, LAYOUT_LAYOUTAPPSELECTIONWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_wizard_close_prompt, LAYOUT_LAYOUTAPPWIZARDCLOSEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_wizard_progress, LAYOUT_LAYOUTAPPWIZARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_progress, LAYOUT_LAYOUTDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_app_selection_prompt, LAYOUT_LAYOUTPOSTAPPSELECTIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_space_unlocked_header, LAYOUT_LAYOUTPRIVATESPACEUNLOCKEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_hot_word, LAYOUT_LAYOUTSHIMMERHOTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_hot_words, LAYOUT_LAYOUTSHIMMERHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.perm_request_dialog, LAYOUT_PERMREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_switch_widget, LAYOUT_PREFERENCESWITCHWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_news_story_container, LAYOUT_ROWITEMNEWSSTORYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_category_v2, LAYOUT_SETTINGSCATEGORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_color_picker, LAYOUT_TABBEDCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_feedback, LAYOUT_VIEWAVAILABLEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favourite_shortcut_info, LAYOUT_VIEWFAVOURITESHORTCUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_play_store_item, LAYOUT_VIEWFEEDBACKPLAYSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_thank_you_item, LAYOUT_VIEWFEEDBACKTHANKYOUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_help_section_card, LAYOUT_VIEWHELPSECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inapp_feedback_item, LAYOUT_VIEWINAPPFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_menu_arrow, LAYOUT_VIEWPOPUPMENUARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_item, LAYOUT_VIEWRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_block_flavour, LAYOUT_VIEWSEARCHBLOCKFLAVOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_block_flavour_shimmer, LAYOUT_VIEWSEARCHBLOCKFLAVOURSHIMMER);
    // The only entry outside the consecutive range. It maps to 99, which still lands in the second
    // dispatch block because (99 - 1) / 50 = 1, and internalGetViewDataBinding1 has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when this mapper
   * does not know that layout. The tag is read only after the layout is recognised, so an unknown
   * layout returns null even for an untagged view. Worked example: a view from activity_help
   * tagged layout/activity_help_0 looks up 5, (5 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0, and case 5 builds an ActivityHelpBindingImpl around that view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put, and the test below turns
    // that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down, so the dispatch methods compare strings without
      // reading the view again.
      final Object tag = view.getTag();
      // A recognised layout whose root view has no tag fails here with a RuntimeException before
      // any binding class is chosen. Without this check, the string comparison in the dispatch
      // methods would be false for null, and the failure would surface as an invalid-tag
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local numbers into blocks of fifty: 1..50 give 0 and 51..100 give
      // 1. Subtracting 1 first keeps 50 in block 0 and 100 in block 1; without it, (50) / 50 would
      // already be 1. A number above 100 would match neither case, and the method would fall
      // through to null.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers local numbers 1 to 50, each of which has a case in the first dispatch
        // method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local numbers 51 to 100, which includes the lone value 99.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the lookup and for local numbers outside both blocks. No
    // exception is thrown on this path, so callers must handle a null binding.
    return null;
  }

  /**
   * Multi-root variant. Every path through this method returns null, so no binding object is
   * produced for an array of views. For a recognised layout it still requires the first view to
   * carry a tag and throws a RuntimeException otherwise. An unknown layout returns null without
   * any tag being read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup runs only after the array check, so an empty array returns null even when
    // layoutId is recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No known layout binds several root views, so only the tag is validated here.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 through 50. Each case compares the view's tag with the
   * one tag string its layout accepts, then either constructs the matching BindingImpl or throws
   * IllegalArgumentException. Only a number with no case here falls through to the final null.
   * String.equals returns false for any argument that is not an equal String, so a tag of another
   * type also ends in the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPSEARCH: {
        // For example, a view tagged layout/activity_app_search_0 gets an
        // ActivityAppSearchBindingImpl built from the given component and view. Any other tag,
        // such as layout/activity_search_0, skips the return and reaches the throw below.
        if ("layout/activity_app_search_0".equals(tag)) {
          return new ActivityAppSearchBindingImpl(component, view);
        }
        // HashUtils.buildMessage is given a fixed prefix naming the expected layout and the tag
        // that was actually received, and its result becomes the exception message.
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_app_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCHOOSERTOAST: {
        if ("layout/activity_chooser_toast_0".equals(tag)) {
          return new ActivityChooserToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_chooser_toast is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCUSTOMABOUT: {
        if ("layout/activity_custom_about_0".equals(tag)) {
          return new ActivityCustomAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_custom_about is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCUSTOMLICENSES: {
        if ("layout/activity_custom_licenses_0".equals(tag)) {
          return new ActivityCustomLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_custom_licenses is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_help is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYHELPDETAIL: {
        if ("layout/activity_help_detail_0".equals(tag)) {
          return new ActivityHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_help_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYOFFBOARDING: {
        if ("layout/activity_offboarding_0".equals(tag)) {
          return new ActivityOffboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_offboarding is invalid. Received: ", tag));
      }
      // activity_search (8) and activity_new_search (99) are separate layouts with separate tags
      // and binding classes. A view from activity_new_search is routed by its own layout id to 99
      // in the second method. If it is passed in with activity_search's layout id instead, it
      // lands here and throws, because its tag does not match.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSETTINGSSEARCH: {
        if ("layout/activity_settings_search_0".equals(tag)) {
          return new ActivitySettingsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_settings_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSIDEBARINTRO: {
        if ("layout/activity_sidebar_intro_0".equals(tag)) {
          return new ActivitySidebarIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_sidebar_intro is invalid. Received: ", tag));
      }
      // Trace for this case: activity_wallpaper looks up 11, and (11 - 1) / 50 = 0 sends it to
      // this method. Only the exact string layout/activity_wallpaper_0 yields an
      // ActivityWallpaperBindingImpl.
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if ("layout/activity_wallpaper_0".equals(tag)) {
          return new ActivityWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_wallpaper is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERAPPWIZARDITEM: {
        if ("layout/adapter_app_wizard_item_0".equals(tag)) {
          return new AdapterAppWizardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for adapter_app_wizard_item is invalid. Received: ", tag));
      }
      case  LAYOUT_APPCATEGORIZATIONENABLETOGGLE: {
        if ("layout/app_categorization_enable_toggle_0".equals(tag)) {
          return new AppCategorizationEnableToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for app_categorization_enable_toggle is invalid. Received: ", tag));
      }
      case  LAYOUT_APPCATEGORIZATIONTYPEITEM: {
        if ("layout/app_categorization_type_item_0".equals(tag)) {
          return new AppCategorizationTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for app_categorization_type_item is invalid. Received: ", tag));
      }
      case  LAYOUT_APPICONCELL: {
        if ("layout/app_icon_cell_0".equals(tag)) {
          return new AppIconCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for app_icon_cell is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLAPPDRAWERSEARCHPOPULARWORD: {
        if ("layout/cell_app_drawer_search_popular_word_0".equals(tag)) {
          return new CellAppDrawerSearchPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_app_drawer_search_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLCONTAINERPOPULARWORDS: {
        if ("layout/cell_container_popular_words_0".equals(tag)) {
          return new CellContainerPopularWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_container_popular_words is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLDELETEOPTION: {
        if ("layout/cell_delete_option_0".equals(tag)) {
          return new CellDeleteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_delete_option is invalid. Received: ", tag));
      }
      // Mismatch trace: the layout id for cell_divider looks up 19, and (19 - 1) / 50 = 0. If the
      // view carries layout/cell_news_header_0, this equals test fails and the
      // IllegalArgumentException below is raised with the cell_divider prefix and the received
      // tag.
      case  LAYOUT_CELLDIVIDER: {
        if ("layout/cell_divider_0".equals(tag)) {
          return new CellDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_divider is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLNEWSHEADER: {
        if ("layout/cell_news_header_0".equals(tag)) {
          return new CellNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_news_header is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLNEWSLARGE: {
        if ("layout/cell_news_large_0".equals(tag)) {
          return new CellNewsLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_news_large is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLPLAINFNTPOPULARWORD: {
        if ("layout/cell_plain_fnt_popular_word_0".equals(tag)) {
          return new CellPlainFntPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_plain_fnt_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLPOPULARWORD: {
        if ("layout/cell_popular_word_0".equals(tag)) {
          return new CellPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLSEARCHPOPULARWORD: {
        if ("layout/cell_search_popular_word_0".equals(tag)) {
          return new CellSearchPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_search_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLSEARCHRESULT: {
        if ("layout/cell_search_result_0".equals(tag)) {
          return new CellSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_search_result is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLSEARCHTRENDINGTOPIC: {
        if ("layout/cell_search_trending_topic_0".equals(tag)) {
          return new CellSearchTrendingTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_search_trending_topic is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLTEXTACTION: {
        if ("layout/cell_text_action_0".equals(tag)) {
          return new CellTextActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for cell_text_action is invalid. Received: ", tag));
      }
      case  LAYOUT_CUSTOMGRIDVIEW: {
        if ("layout/custom_grid_view_0".equals(tag)) {
          return new CustomGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for custom_grid_view is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPICONSPREVIEW: {
        if ("layout/desktop_icons_preview_0".equals(tag)) {
          return new DesktopIconsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for desktop_icons_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGAPPSELECTIONWIZARD: {
        if ("layout/dialog_app_selection_wizard_0".equals(tag)) {
          return new DialogAppSelectionWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for dialog_app_selection_wizard is invalid. Received: ", tag));
      }
      // dialog_in_app_rating and the next layout, dialog_inapp_view, spell in-app differently in
      // their tags. The comparison is exact, so a tag must match its own layout character for
      // character, including case and underscores.
      case  LAYOUT_DIALOGINAPPRATING: {
        if ("layout/dialog_in_app_rating_0".equals(tag)) {
          return new DialogInAppRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for dialog_in_app_rating is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGINAPPVIEW: {
        if ("layout/dialog_inapp_view_0".equals(tag)) {
          return new DialogInappViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for dialog_inapp_view is invalid. Received: ", tag));
      }
      case  LAYOUT_FEEDBACKOPTIONVIEW: {
        if ("layout/feedback_option_view_0".equals(tag)) {
          return new FeedbackOptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for feedback_option_view is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAPPCATEGORIZATION: {
        if ("layout/fragment_app_categorization_0".equals(tag)) {
          return new FragmentAppCategorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for fragment_app_categorization is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINAPPREVIEWREPROMPT: {
        if ("layout/fragment_in_app_review_reprompt_0".equals(tag)) {
          return new FragmentInAppReviewRepromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for fragment_in_app_review_reprompt is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGFINAL: {
        if ("layout/fragment_offboarding_final_0".equals(tag)) {
          return new FragmentOffboardingFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for fragment_offboarding_final is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGIMPROVE: {
        if ("layout/fragment_offboarding_improve_0".equals(tag)) {
          return new FragmentOffboardingImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for fragment_offboarding_improve is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGINFO: {
        if ("layout/fragment_offboarding_info_0".equals(tag)) {
          return new FragmentOffboardingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for fragment_offboarding_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGLIKED: {
        if ("layout/fragment_offboarding_liked_0".equals(tag)) {
          return new FragmentOffboardingLikedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for fragment_offboarding_liked is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHELPSUPPORTLIST: {
        if ("layout/item_help_support_list_0".equals(tag)) {
          return new ItemHelpSupportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_help_support_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKAD: {
        if ("layout/item_search_block_ad_0".equals(tag)) {
          return new ItemSearchBlockAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKAPIFAILURE: {
        if ("layout/item_search_block_api_failure_0".equals(tag)) {
          return new ItemSearchBlockApiFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_api_failure is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKBIBLE: {
        if ("layout/item_search_block_bible_0".equals(tag)) {
          return new ItemSearchBlockBibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_bible is invalid. Received: ", tag));
      }
      // item_search_block_flavour is a different layout from view_search_block_flavour, which is
      // handled in the second method under number 78. Their tags share a suffix, but equals
      // compares whole strings, so neither tag is accepted by the other's case.
      case  LAYOUT_ITEMSEARCHBLOCKFLAVOUR: {
        if ("layout/item_search_block_flavour_0".equals(tag)) {
          return new ItemSearchBlockFlavourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_flavour is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKHISTORY: {
        if ("layout/item_search_block_history_0".equals(tag)) {
          return new ItemSearchBlockHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKHOTWORDS: {
        if ("layout/item_search_block_hotwords_0".equals(tag)) {
          return new ItemSearchBlockHotwordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_hotwords is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKNEWS: {
        if ("layout/item_search_block_news_0".equals(tag)) {
          return new ItemSearchBlockNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_news is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKNEWSSTATE: {
        if ("layout/item_search_block_news_state_0".equals(tag)) {
          return new ItemSearchBlockNewsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_news_state is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKRECENTAPPS: {
        if ("layout/item_search_block_recent_apps_0".equals(tag)) {
          return new ItemSearchBlockRecentAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_recent_apps is invalid. Received: ", tag));
      }
      // Last case of the first block, number 50. The next number, 51, belongs to
      // internalGetViewDataBinding1, so a layout numbered above 50 needs its case there instead.
      case  LAYOUT_ITEMSEARCHBLOCKSHIMMERAD: {
        if ("layout/item_search_block_shimmer_ad_0".equals(tag)) {
          return new ItemSearchBlockShimmerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_shimmer_ad is invalid. Received: ", tag));
      }
    }
    // Reached only for a local number with no case in this switch. Numbers 1 through 50 all have
    // cases above, so getDataBinder never ends here for a layout from its lookup.
    return null;
  }

  /**
   * Same pattern for local numbers 51 through 100: 29 consecutive layouts numbered 51..79, plus
   * activity_new_search at 99. Case labels use the named constants, so renumbering a constant
   * changes its label with it. The new number must still stay within 51..100, or getDataBinder
   * will route it to the other method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second block: local number 51, with (51 - 1) / 50 = 1, accepting only
      // layout/item_search_block_shimmer_apps_0.
      case  LAYOUT_ITEMSEARCHBLOCKSHIMMERAPPS: {
        if ("layout/item_search_block_shimmer_apps_0".equals(tag)) {
          return new ItemSearchBlockShimmerAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_shimmer_apps is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKSHIMMERNEWSSINGLE: {
        if ("layout/item_search_block_shimmer_news_single_0".equals(tag)) {
          return new ItemSearchBlockShimmerNewsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for item_search_block_shimmer_news_single is invalid. Received: ", tag));
      }
      // items_search_block_word begins with items_, not with item_ like the neighbouring
      // search-block cases. Because the equals test is exact, a tag spelled with item_ here would
      // throw.
      case  LAYOUT_ITEMSSEARCHBLOCKWORD: {
        if ("layout/items_search_block_word_0".equals(tag)) {
          return new ItemsSearchBlockWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for items_search_block_word is invalid. Received: ", tag));
      }
      // items_search_block_words differs from the previous layout only by its trailing s. Each tag
      // is accepted only by its own case, so a words view passed in with the word layout id throws
      // rather than binding the wrong class.
      case  LAYOUT_ITEMSSEARCHBLOCKWORDS: {
        if ("layout/items_search_block_words_0".equals(tag)) {
          return new ItemsSearchBlockWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for items_search_block_words is invalid. Received: ", tag));
      }
      case  LAYOUT_LAUNCHERDEFAULTCHOOSERUSERCONSENT: {
        if ("layout/launcher_default_chooser_user_consent_0".equals(tag)) {
          return new LauncherDefaultChooserUserConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for launcher_default_chooser_user_consent is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPSELECTIONINITIALPROMPT: {
        if ("layout/layout_app_selection_initial_prompt_0".equals(tag)) {
          return new LayoutAppSelectionInitialPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_app_selection_initial_prompt is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPSELECTIONWIZARD: {
        if ("layout/layout_app_selection_wizard_0".equals(tag)) {
          return new LayoutAppSelectionWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_app_selection_wizard is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPWIZARDCLOSEPROMPT: {
        if ("layout/layout_app_wizard_close_prompt_0".equals(tag)) {
          return new LayoutAppWizardClosePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_app_wizard_close_prompt is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPWIZARDPROGRESS: {
        if ("layout/layout_app_wizard_progress_0".equals(tag)) {
          return new LayoutAppWizardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_app_wizard_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDIALOGPROGRESS: {
        if ("layout/layout_dialog_progress_0".equals(tag)) {
          return new LayoutDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_dialog_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOSTAPPSELECTIONPROMPT: {
        if ("layout/layout_post_app_selection_prompt_0".equals(tag)) {
          return new LayoutPostAppSelectionPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_post_app_selection_prompt is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPRIVATESPACEUNLOCKEDHEADER: {
        if ("layout/layout_private_space_unlocked_header_0".equals(tag)) {
          return new LayoutPrivateSpaceUnlockedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_private_space_unlocked_header is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSHIMMERHOTWORD: {
        if ("layout/layout_shimmer_hot_word_0".equals(tag)) {
          return new LayoutShimmerHotWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_shimmer_hot_word is invalid. Received: ", tag));
      }
      // The same single-letter distinction separates layout_shimmer_hot_word (63) from
      // layout_shimmer_hot_words (64). Both are dispatched here because (63 - 1) / 50 and (64 - 1)
      // / 50 both equal 1.
      case  LAYOUT_LAYOUTSHIMMERHOTWORDS: {
        if ("layout/layout_shimmer_hot_words_0".equals(tag)) {
          return new LayoutShimmerHotWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for layout_shimmer_hot_words is invalid. Received: ", tag));
      }
      case  LAYOUT_PERMREQUESTDIALOG: {
        if ("layout/perm_request_dialog_0".equals(tag)) {
          return new PermRequestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for perm_request_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_PREFERENCESWITCHWIDGET: {
        if ("layout/preference_switch_widget_0".equals(tag)) {
          return new PreferenceSwitchWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for preference_switch_widget is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWITEMNEWSSTORYCONTAINER: {
        if ("layout/row_item_news_story_container_0".equals(tag)) {
          return new RowItemNewsStoryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for row_item_news_story_container is invalid. Received: ", tag));
      }
      // settings_category_v2 is number 68: (68 - 1) / 50 = 1 routes it to this method. Only the
      // tag layout/settings_category_v2_0 passes the check.
      case  LAYOUT_SETTINGSCATEGORYV2: {
        if ("layout/settings_category_v2_0".equals(tag)) {
          return new SettingsCategoryV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for settings_category_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_TABBEDCOLORPICKER: {
        if ("layout/tabbed_color_picker_0".equals(tag)) {
          return new TabbedColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for tabbed_color_picker is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWAVAILABLEFEEDBACK: {
        if ("layout/view_available_feedback_0".equals(tag)) {
          return new ViewAvailableFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_available_feedback is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFAVOURITESHORTCUTINFO: {
        if ("layout/view_favourite_shortcut_info_0".equals(tag)) {
          return new ViewFavouriteShortcutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_favourite_shortcut_info is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFEEDBACKPLAYSTOREITEM: {
        if ("layout/view_feedback_play_store_item_0".equals(tag)) {
          return new ViewFeedbackPlayStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_feedback_play_store_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFEEDBACKTHANKYOUITEM: {
        if ("layout/view_feedback_thank_you_item_0".equals(tag)) {
          return new ViewFeedbackThankYouItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_feedback_thank_you_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWHELPSECTIONCARD: {
        if ("layout/view_help_section_card_0".equals(tag)) {
          return new ViewHelpSectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_help_section_card is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWINAPPFEEDBACKITEM: {
        if ("layout/view_inapp_feedback_item_0".equals(tag)) {
          return new ViewInappFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_inapp_feedback_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPOPUPMENUARROW: {
        if ("layout/view_popup_menu_arrow_0".equals(tag)) {
          return new ViewPopupMenuArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_popup_menu_arrow is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRATINGITEM: {
        if ("layout/view_rating_item_0".equals(tag)) {
          return new ViewRatingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_rating_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHBLOCKFLAVOUR: {
        if ("layout/view_search_block_flavour_0".equals(tag)) {
          return new ViewSearchBlockFlavourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_search_block_flavour is invalid. Received: ", tag));
      }
      // view_search_block_flavour_shimmer extends the tag of the previous case, but equals
      // compares whole strings. A layout/view_search_block_flavour_0 tag therefore fails here and
      // throws, rather than matching on a shared prefix.
      case  LAYOUT_VIEWSEARCHBLOCKFLAVOURSHIMMER: {
        if ("layout/view_search_block_flavour_shimmer_0".equals(tag)) {
          return new ViewSearchBlockFlavourShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for view_search_block_flavour_shimmer is invalid. Received: ", tag));
      }
      // Local number 99 sits outside the consecutive run 51..79 but inside this method's block,
      // because (99 - 1) / 50 = 1. Its binding class is named with its full package instead of an
      // import, which does not change what gets constructed.
      case  LAYOUT_ACTIVITYNEWSEARCH: {
        if ("layout/activity_new_search_0".equals(tag)) {
          return new com.android.launcher3.databinding.ActivityNewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashUtils.buildMessage("The tag for activity_new_search is invalid. Received: ", tag));
      }
    }
    // Same fallthrough as in the first method. Every number getDataBinder routes here from its
    // lookup (51..79 and 99) has a case above, so this null only applies to numbers without one.
    return null;
  }

  /**
   * Returns a newly built list of mappers belonging to other modules. Each call creates new
   * instances, so no two callers share the list or its elements.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of add calls below, so the list does not have to grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper is added first; the remaining four belong to other modules
    // of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.shared.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.weathersdk.DataBinderMapperImpl());
    result.add(new com.welrovan.android.base.DataBinderMapperImpl());
    result.add(new com.welrovan.android.radarhome.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding-variable id to its name through InnerBrLookup; for example, 17 gives
   * viewModel and 0 gives _all. SparseArray.get returns null for an id outside 0..20, so an
   * unknown id yields null rather than an exception. The first call triggers the initialisation of
   * InnerBrLookup, which fills its table.
   */
  @Override
  public final String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Reverse of the tag check in the dispatch methods: given a root tag string, returns its layout
   * resource id, or 0 when the tag is null or unknown. For example, layout/activity_new_search_0
   * gives R.layout.activity_new_search, while a tag that is not a key finds nothing and gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null test runs before any map access, so a null tag returns 0 without initialising
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The result is kept as a boxed Integer and checked for null before unboxing. Returning it
    // straight as an int for an absent key would throw a NullPointerException while unboxing the
    // null.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Holds the binding-variable names indexed by their numeric ids. As a nested class, its static
   * table is built only when convertBrIdToString first reads sKeys.
   */
  public static final class InnerBrLookup {
    /**
     * Ids 0 through 20 are filled with no gaps, one entry per initial slot. Lookups are by key, so
     * the capacity only sets the starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 maps to _all, the name the data-binding library gives to the id that stands for all
      // variables at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "adModel");
      sKeys.put(2, "addPlaceHolder");
      sKeys.put(3, "alertData");
      sKeys.put(4, "attr");
      sKeys.put(5, "callback");
      sKeys.put(6, "data");
      sKeys.put(7, "enableAd");
      sKeys.put(8, "headerTitle");
      sKeys.put(9, "isAppSelected");
      sKeys.put(10, "lightPlaceHolder");
      sKeys.put(11, "locationName");
      sKeys.put(12, "model");
      sKeys.put(13, "row");
      sKeys.put(14, "rowSavedLocation");
      sKeys.put(15, "rowSearchLocation");
      sKeys.put(16, "showPreloadAds");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "vm");
      sKeys.put(19, "weatherData");
      sKeys.put(20, "widget");
    }

    /**
     * The private constructor stops the holder from being instantiated; only its static table is
     * ever read.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps root tag strings back to layout resource ids for getLayoutId. Like InnerBrLookup, it is
   * initialised the first time getLayoutId reads sKeys with a non-null tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys take the form layout/<name>_0, the same strings the dispatch methods accept as tags,
     * and each value is the R.layout id for that name.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // These 39 HashUtils.putLayoutIds calls each pass sKeys together with two layout ids and
      // their tag strings. They cover 78 layouts in pairs, in the same order as
      // INTERNAL_LAYOUT_ID_LOOKUP, and the last two layouts are added with plain puts below.
      HashUtils.putLayoutIds(R.layout.activity_app_search, sKeys, "layout/activity_app_search_0", R.layout.activity_chooser_toast, "layout/activity_chooser_toast_0");
      HashUtils.putLayoutIds(R.layout.activity_custom_about, sKeys, "layout/activity_custom_about_0", R.layout.activity_custom_licenses, "layout/activity_custom_licenses_0");
      HashUtils.putLayoutIds(R.layout.activity_help, sKeys, "layout/activity_help_0", R.layout.activity_help_detail, "layout/activity_help_detail_0");
      HashUtils.putLayoutIds(R.layout.activity_offboarding, sKeys, "layout/activity_offboarding_0", R.layout.activity_search, "layout/activity_search_0");
      HashUtils.putLayoutIds(R.layout.activity_settings_search, sKeys, "layout/activity_settings_search_0", R.layout.activity_sidebar_intro, "layout/activity_sidebar_intro_0");
      HashUtils.putLayoutIds(R.layout.activity_wallpaper, sKeys, "layout/activity_wallpaper_0", R.layout.adapter_app_wizard_item, "layout/adapter_app_wizard_item_0");
      HashUtils.putLayoutIds(R.layout.app_categorization_enable_toggle, sKeys, "layout/app_categorization_enable_toggle_0", R.layout.app_categorization_type_item, "layout/app_categorization_type_item_0");
      HashUtils.putLayoutIds(R.layout.app_icon_cell, sKeys, "layout/app_icon_cell_0", R.layout.cell_app_drawer_search_popular_word, "layout/cell_app_drawer_search_popular_word_0");
      HashUtils.putLayoutIds(R.layout.cell_container_popular_words, sKeys, "layout/cell_container_popular_words_0", R.layout.cell_delete_option, "layout/cell_delete_option_0");
      HashUtils.putLayoutIds(R.layout.cell_divider, sKeys, "layout/cell_divider_0", R.layout.cell_news_header, "layout/cell_news_header_0");
      HashUtils.putLayoutIds(R.layout.cell_news_large, sKeys, "layout/cell_news_large_0", R.layout.cell_plain_fnt_popular_word, "layout/cell_plain_fnt_popular_word_0");
      HashUtils.putLayoutIds(R.layout.cell_popular_word, sKeys, "layout/cell_popular_word_0", R.layout.cell_search_popular_word, "layout/cell_search_popular_word_0");
      HashUtils.putLayoutIds(R.layout.cell_search_result, sKeys, "layout/cell_search_result_0", R.layout.cell_search_trending_topic, "layout/cell_search_trending_topic_0");
      HashUtils.putLayoutIds(R.layout.cell_text_action, sKeys, "layout/cell_text_action_0", R.layout.custom_grid_view, "layout/custom_grid_view_0");
      HashUtils.putLayoutIds(R.layout.desktop_icons_preview, sKeys, "layout/desktop_icons_preview_0", R.layout.dialog_app_selection_wizard, "layout/dialog_app_selection_wizard_0");
      HashUtils.putLayoutIds(R.layout.dialog_in_app_rating, sKeys, "layout/dialog_in_app_rating_0", R.layout.dialog_inapp_view, "layout/dialog_inapp_view_0");
      HashUtils.putLayoutIds(R.layout.feedback_option_view, sKeys, "layout/feedback_option_view_0", R.layout.fragment_app_categorization, "layout/fragment_app_categorization_0");
      HashUtils.putLayoutIds(R.layout.fragment_in_app_review_reprompt, sKeys, "layout/fragment_in_app_review_reprompt_0", R.layout.fragment_offboarding_final, "layout/fragment_offboarding_final_0");
      HashUtils.putLayoutIds(R.layout.fragment_offboarding_improve, sKeys, "layout/fragment_offboarding_improve_0", R.layout.fragment_offboarding_info, "layout/fragment_offboarding_info_0");
      HashUtils.putLayoutIds(R.layout.fragment_offboarding_liked, sKeys, "layout/fragment_offboarding_liked_0", R.layout.item_help_support_list, "layout/item_help_support_list_0");
      HashUtils.putLayoutIds(R.layout.item_search_block_ad, sKeys, "layout/item_search_block_ad_0", R.layout.item_search_block_api_failure, "layout/item_search_block_api_failure_0");
      HashUtils.putLayoutIds(R.layout.item_search_block_bible, sKeys, "layout/item_search_block_bible_0", R.layout.item_search_block_flavour, "layout/item_search_block_flavour_0");
      HashUtils.putLayoutIds(R.layout.item_search_block_history, sKeys, "layout/item_search_block_history_0", R.layout.item_search_block_hotwords, "layout/item_search_block_hotwords_0");
      HashUtils.putLayoutIds(R.layout.item_search_block_news, sKeys, "layout/item_search_block_news_0", R.layout.item_search_block_news_state, "layout/item_search_block_news_state_0");
      HashUtils.putLayoutIds(R.layout.item_search_block_recent_apps, sKeys, "layout/item_search_block_recent_apps_0", R.layout.item_search_block_shimmer_ad, "layout/item_search_block_shimmer_ad_0");
      HashUtils.putLayoutIds(R.layout.item_search_block_shimmer_apps, sKeys, "layout/item_search_block_shimmer_apps_0", R.layout.item_search_block_shimmer_news_single, "layout/item_search_block_shimmer_news_single_0");
      HashUtils.putLayoutIds(R.layout.items_search_block_word, sKeys, "layout/items_search_block_word_0", R.layout.items_search_block_words, "layout/items_search_block_words_0");
      HashUtils.putLayoutIds(R.layout.launcher_default_chooser_user_consent, sKeys, "layout/launcher_default_chooser_user_consent_0", R.layout.layout_app_selection_initial_prompt, "layout/layout_app_selection_initial_prompt_0");
      HashUtils.putLayoutIds(R.layout.layout_app_selection_wizard, sKeys, "layout/layout_app_selection_wizard_0", R.layout.layout_app_wizard_close_prompt, "layout/layout_app_wizard_close_prompt_0");
      HashUtils.putLayoutIds(R.layout.layout_app_wizard_progress, sKeys, "layout/layout_app_wizard_progress_0", R.layout.layout_dialog_progress, "layout/layout_dialog_progress_0");
      HashUtils.putLayoutIds(R.layout.layout_post_app_selection_prompt, sKeys, "layout/layout_post_app_selection_prompt_0", R.layout.layout_private_space_unlocked_header, "layout/layout_private_space_unlocked_header_0");
      HashUtils.putLayoutIds(R.layout.layout_shimmer_hot_word, sKeys, "layout/layout_shimmer_hot_word_0", R.layout.layout_shimmer_hot_words, "layout/layout_shimmer_hot_words_0");
      HashUtils.putLayoutIds(R.layout.perm_request_dialog, sKeys, "layout/perm_request_dialog_0", R.layout.preference_switch_widget, "layout/preference_switch_widget_0");
      HashUtils.putLayoutIds(R.layout.row_item_news_story_container, sKeys, "layout/row_item_news_story_container_0", R.layout.settings_category_v2, "layout/settings_category_v2_0");
      HashUtils.putLayoutIds(R.layout.tabbed_color_picker, sKeys, "layout/tabbed_color_picker_0", R.layout.view_available_feedback, "layout/view_available_feedback_0");
      HashUtils.putLayoutIds(R.layout.view_favourite_shortcut_info, sKeys, "layout/view_favourite_shortcut_info_0", R.layout.view_feedback_play_store_item, "layout/view_feedback_play_store_item_0");
      HashUtils.putLayoutIds(R.layout.view_feedback_thank_you_item, sKeys, "layout/view_feedback_thank_you_item_0", R.layout.view_help_section_card, "layout/view_help_section_card_0");
      HashUtils.putLayoutIds(R.layout.view_inapp_feedback_item, sKeys, "layout/view_inapp_feedback_item_0", R.layout.view_popup_menu_arrow, "layout/view_popup_menu_arrow_0");
      HashUtils.putLayoutIds(R.layout.view_rating_item, sKeys, "layout/view_rating_item_0", R.layout.view_search_block_flavour, "layout/view_search_block_flavour_0");
      // view_search_block_flavour_shimmer is the 79th layout in order, which leaves it without a
      // partner for a paired call. It is therefore put directly, tag to layout id.
      sKeys.put("layout/view_search_block_flavour_shimmer_0", R.layout.view_search_block_flavour_shimmer);
      // activity_new_search, whose local number is 99, is put directly as well, so getLayoutId
      // resolves its tag to R.layout.activity_new_search.
      sKeys.put("layout/activity_new_search_0", R.layout.activity_new_search);
    }

    /**
     * The private constructor keeps this holder uninstantiable; getLayoutId reaches its table only
     * through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
