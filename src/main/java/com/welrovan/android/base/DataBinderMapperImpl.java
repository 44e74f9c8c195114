/*
 * Turns an inflated layout into its binding object. A layout resource id is first translated
 * through a static sparse table into a small local index, and the root view's tag is then checked
 * against the one tag string that index accepts before the matching binding type is built.
 * Bindings with bound child views gather those views through BindingViews.mapBindings, mark every
 * field dirty, clear the child tags, attach themselves to the root and request a full rebind, in
 * that order. Tag strings and BR ids are resolved through two static lookup tables, and two
 * further mappers from other packages are reported as dependencies.
 */
package com.welrovan.android.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.custom_view.CustomStoryRecyclerview;

import java.util.ArrayList;
import java.util.List;

import jaltetix.AdBannerBinding;
import jaltetix.BindingViews;
import jaltetix.BrIdLookup;
import jaltetix.CmpAlertDialogBinding;
import jaltetix.DirtyBinding;
import jaltetix.EmptyLayoutBinding;
import jaltetix.FeatureCardBinding;
import jaltetix.FeatureItemBinding;
import jaltetix.GetStartedBinding;
import jaltetix.InfeedAdBinding;
import jaltetix.LayoutIdLookup;
import jaltetix.MyFeedBinding;
import jaltetix.NewsBinding;
import jaltetix.NewsStoryViewBinding;
import jaltetix.OnboardingBinding;
import jaltetix.OnboardingCarouselBinding;
import jaltetix.PopupWebViewBinding;
import jaltetix.PrivateSpaceExitSheetBinding;
import jaltetix.ProgressIndicatorBinding;
import jaltetix.SimpleBannerAdBinding;
import jaltetix.SkipBannerBinding;
import jaltetix.StatusBarBinding;
import jaltetix.StoryListBinding;
import jaltetix.StringUtil;
import jaltetix.WebViewLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 21 and none equals 0, because SparseIntArray.get returns 0 for a
   * key it does not hold; getDataBinder relies on that 0 to mean "not one of this mapper's
   * layouts". Each constant must stay unique and have a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYNEWSSTORY = 1;
  private static final int LAYOUT_ACTIVITYONBOARDING = 2;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;
  private static final int LAYOUT_CELLBANNERAD = 4;
  private static final int LAYOUT_CUSTOMPROGRESSINDICATORVIEW = 5;
  private static final int LAYOUT_EMPTYLAYOUT = 6;
  private static final int LAYOUT_FALLBACKFEATUREROW = 7;
  private static final int LAYOUT_FRAGMENTASKSETDEFAULT = 8;
  private static final int LAYOUT_FRAGMENTFALLBACK = 9;
  private static final int LAYOUT_FRAGMENTGETSTARTED = 10;
  private static final int LAYOUT_FRAGMENTSTORYLIST = 11;
  private static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 12;
  private static final int LAYOUT_LAYOUTCMPALERTDIALOG = 13;
  private static final int LAYOUT_LAYOUTFRAGMENTONBOARDINGCAROUSAL = 14;
  private static final int LAYOUT_LAYOUTPOPUPWEBVIEW = 15;
  private static final int LAYOUT_LAYOUTPRIVATESPACEEXITBOTTOMSHEET = 16;
  private static final int LAYOUT_VIEWBASEFEEDAD = 17;
  private static final int LAYOUT_VIEWINFEEDADNEW = 18;
  private static final int LAYOUT_VIEWMYFEED = 19;
  private static final int LAYOUT_VIEWNEWSSTORY = 20;
  private static final int LAYOUT_VIEWSIMPLEBANNERAD = 21;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(21);

  static {
    // Each put links one R.layout id to its local index. Adding a layout needs a put here, a
    // constant above and a case in getDataBinder, or its id falls through to a null result. The
    // initial capacity of 21 equals the number of entries.
    layoutIdMap.put(R.layout.activity_news_story, LAYOUT_ACTIVITYNEWSSTORY);
    layoutIdMap.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIdMap.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdMap.put(R.layout.cell_banner_ad, LAYOUT_CELLBANNERAD);
    layoutIdMap.put(R.layout.custom_progress_indicator_view, LAYOUT_CUSTOMPROGRESSINDICATORVIEW);
    layoutIdMap.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    layoutIdMap.put(R.layout.fallback_feature_row, LAYOUT_FALLBACKFEATUREROW);
    layoutIdMap.put(R.layout.fragment_ask_set_default, LAYOUT_FRAGMENTASKSETDEFAULT);
    layoutIdMap.put(R.layout.fragment_fallback, LAYOUT_FRAGMENTFALLBACK);
    layoutIdMap.put(R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    layoutIdMap.put(R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
    layoutIdMap.put(R.layout.fragment_web_view_layout, LAYOUT_FRAGMENTWEBVIEWLAYOUT);
    layoutIdMap.put(R.layout.layout_cmp_alert_dialog, LAYOUT_LAYOUTCMPALERTDIALOG);
    layoutIdMap.put(R.layout.layout_fragment_onboarding_carousal, LAYOUT_LAYOUTFRAGMENTONBOARDINGCAROUSAL);
    layoutIdMap.put(R.layout.layout_popup_web_view, LAYOUT_LAYOUTPOPUPWEBVIEW);
    layoutIdMap.put(R.layout.layout_private_space_exit_bottom_sheet, LAYOUT_LAYOUTPRIVATESPACEEXITBOTTOMSHEET);
    layoutIdMap.put(R.layout.view_base_feed_ad, LAYOUT_VIEWBASEFEEDAD);
    layoutIdMap.put(R.layout.view_infeed_ad_new, LAYOUT_VIEWINFEEDADNEW);
    layoutIdMap.put(R.layout.view_my_feed, LAYOUT_VIEWMYFEED);
    layoutIdMap.put(R.layout.view_news_story, LAYOUT_VIEWNEWSSTORY);
    layoutIdMap.put(R.layout.view_simple_banner_ad, LAYOUT_VIEWSIMPLEBANNERAD);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not listed in
   * layoutIdMap. A listed layout whose root tag is missing or wrong raises an exception instead of
   * returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_my_feed yields 19, which selects the LAYOUT_VIEWMYFEED case. An id
    // never put in the table yields 0, and the method skips straight to returning null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper, so unknown layouts without a
      // tag return null instead of throwing; a known layout whose root lacks a tag is treated as
      // an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a "layout/" prefix and a "_0"
      // suffix. Any other tag, including a differently suffixed one, ends in an
      // IllegalArgumentException naming the layout and the tag received, so no case reaches the
      // null return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWSSTORY: {
          // Calling equals on the literal works for a tag of any type; a tag that is not a String
          // simply fails the match and reaches the throw below.
          if ("layout/activity_news_story_0".equals(tag)) {
            // Indices 0 to 2 of the returned array are read and cast to the view types the layout
            // is expected to hold, so a layout change that alters their order or type surfaces
            // here as a ClassCastException.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null, NewsBinding.sViewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ViewPager2 storyPager = (ViewPager2) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            NewsBinding binding = new NewsBinding(component, view, rootLayout, storyPager, recyclerView);
            // -1L has all 64 bits set, so every tracked field starts out marked dirty before the
            // first bind.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) binding.firstView).setTag(null);
            // The steps run in a fixed order: flags are set and the child tag is cleared before
            // setRootTag attaches the binding to the root view, and invalidateAll comes last so
            // the first pass starts from a fully built binding.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_news_story is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            // Bindings in branches like this one are built from the component and root view alone,
            // and this mapper does no view gathering, flag or tag work for them.
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null, StatusBarBinding.viewIdToIndex);
            // Element 2 is read before elements 0 and 1, but only the array index decides which
            // view lands in which constructor argument.
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            StatusBarBinding binding = new StatusBarBinding(component, view, frameLayout2, rootLayout, frameLayout1);
            binding.dirtyFlags = -1L;
            binding.middleLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLBANNERAD: {
          if ("layout/cell_banner_ad_0".equals(tag)) {
            // With a count of 1 and no id table, only element 0 of the array is read, here the
            // layout's FrameLayout.
            FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            DirtyBinding binding = new DirtyBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.frame.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for cell_banner_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMPROGRESSINDICATORVIEW: {
          if ("layout/custom_progress_indicator_view_0".equals(tag)) {
            // Same single-view pattern as cell_banner_ad, with the ProgressBar at index 0 handed
            // to ProgressIndicatorBinding.
            ProgressBar progressBar = (ProgressBar) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ProgressIndicatorBinding binding = new ProgressIndicatorBinding(component, view, progressBar);
            binding.dirtyFlags = -1L;
            binding.progressBar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for custom_progress_indicator_view is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for empty_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FALLBACKFEATUREROW: {
          if ("layout/fallback_feature_row_0".equals(tag)) {
            return new FeatureItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for fallback_feature_row is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTASKSETDEFAULT: {
          if ("layout/fragment_ask_set_default_0".equals(tag)) {
            return new SkipBannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_ask_set_default is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFALLBACK: {
          if ("layout/fragment_fallback_0".equals(tag)) {
            return new FeatureCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_fallback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGETSTARTED: {
          if ("layout/fragment_get_started_0".equals(tag)) {
            return new GetStartedBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_get_started is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORYLIST: {
          if ("layout/fragment_story_list_0".equals(tag)) {
            // Indices 0 through 16 of the array are read below, and the count of 17 covers every
            // one of them.
            Object[] bindings = BindingViews.mapBindings(component, view, 17, null, StoryListBinding.viewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            Group group16 = (Group) bindings[16];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            ImageView imageView15 = (ImageView) bindings[15];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            ImageView imageView13 = (ImageView) bindings[13];
            View view12 = (View) bindings[12];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[4];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            CustomStoryRecyclerview storyRecyclerView = (CustomStoryRecyclerview) bindings[3];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
            AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
            StoryListBinding binding = new StoryListBinding(component, view, view12, rootLayout, shimmerLayout);
            binding.dirtyFlags = -1L;
            // Both the root layout and the shimmer layout have their tags cleared before
            // setRootTag, following the same order as the other multi-view cases.
            binding.rootLayout.setTag(null);
            binding.shimmerLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_story_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBVIEWLAYOUT: {
          if ("layout/fragment_web_view_layout_0".equals(tag)) {
            return new WebViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_web_view_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCMPALERTDIALOG: {
          if ("layout/layout_cmp_alert_dialog_0".equals(tag)) {
            return new CmpAlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for layout_cmp_alert_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFRAGMENTONBOARDINGCAROUSAL: {
          if ("layout/layout_fragment_onboarding_carousal_0".equals(tag)) {
            return new OnboardingCarouselBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for layout_fragment_onboarding_carousal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPOPUPWEBVIEW: {
          if ("layout/layout_popup_web_view_0".equals(tag)) {
            // As with cell_banner_ad, only index 0 is used, here a LinearLayout that
            // PopupWebViewBinding stores as rootLayout; its tag is then cleared.
            LinearLayout rootLayout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            PopupWebViewBinding binding = new PopupWebViewBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for layout_popup_web_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPRIVATESPACEEXITBOTTOMSHEET: {
          if ("layout/layout_private_space_exit_bottom_sheet_0".equals(tag)) {
            return new PrivateSpaceExitSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for layout_private_space_exit_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWBASEFEEDAD: {
          if ("layout/view_base_feed_ad_0".equals(tag)) {
            // Both ad layouts in this and the next cases share one shape: index 1 is the
            // FrameLayout ad container and index 0 the ConstraintLayout, passed to the constructor
            // in that order.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, null);
            FrameLayout adContainer = (FrameLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AdBannerBinding binding = new AdBannerBinding(component, view, adContainer, rootLayout);
            binding.dirtyFlags = -1L;
            binding.adContainer.setTag(null);
            // Two views held by the binding, adContainer and itemView, have their tags cleared
            // before the binding is attached to the root.
            binding.itemView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for view_base_feed_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWINFEEDADNEW: {
          if ("layout/view_infeed_ad_new_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, null);
            FrameLayout adContainer = (FrameLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // Same two-view arrangement as view_base_feed_ad, except that the tag cleared
            // alongside adContainer is the one on rootLayout.
            InfeedAdBinding binding = new InfeedAdBinding(component, view, adContainer, rootLayout);
            binding.dirtyFlags = -1L;
            binding.adContainer.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for view_infeed_ad_new is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMYFEED: {
          if ("layout/view_my_feed_0".equals(tag)) {
            return new MyFeedBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for view_my_feed is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNEWSSTORY: {
          if ("layout/view_news_story_0".equals(tag)) {
            return new NewsStoryViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for view_news_story is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSIMPLEBANNERAD: {
          if ("layout/view_simple_banner_ad_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, null);
            FrameLayout adContainer = (FrameLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            SimpleBannerAdBinding binding = new SimpleBannerAdBinding(component, view, adContainer, rootLayout);
            binding.dirtyFlags = -1L;
            binding.adContainer.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for view_simple_banner_ad is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in layoutIdMap; every known index either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before the table is consulted, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown. Whether
    // or not it does, no binding is built here and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // The lookup value is cast to Integer and unboxed only when present; a tag missing from
    // LayoutIdLookup.keys gives null and therefore 0 rather than a NullPointerException.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The value stored for localId is cast to String and returned as is; nothing here substitutes
    // a default when the id has no entry.
    String tmpVal = (String) BrIdLookup.keys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list holding two new mapper instances is built on each call, with a capacity of 2 to
    // match the two entries. The androidx base-adapters mapper comes first and the mapper from the
    // shared package second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.shared.DataBinderMapperImpl());
    return result;
  }
}
