/*
 * Resolves which data binding class to build for an inflated layout. A static SparseIntArray turns
 * each layout resource id into a local id from 1 to 151, and getDataBinder switches on that local
 * id. Ids 148 to 151 are built first; the rest are routed by (id - 1) / 50 to getDataBinderGroup0,
 * getDataBinderGroup1 or an inline switch for ids 101 to 147. Apart from those first four, each
 * case compares the root view's tag with the layout's own tag string and then either passes the
 * root view to the binding's constructor or maps child views into numbered slots and finishes
 * setting up the binding itself. A second getDataBinder overload accepts an array of root views
 * for four layouts only, while getLayoutId, convertBrIdToString and collectDependencies answer the
 * runtime's other lookups from static tables and three further mappers.
 */
package com.welrovan.android.radarhome;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.customview.AppLineChart;

import java.util.ArrayList;
import java.util.List;

import me.bastanfar.semicirclearcprogressbar.SemiCircleArcProgressBar;

import jaltetix.ActivityAddLocationBinding;
import jaltetix.ActivityAudioBasedLocationOnboardingBinding;
import jaltetix.ActivityGlobalAlertsBinding;
import jaltetix.ActivityNavigationBinding;
import jaltetix.ActivityRadarSearchBinding;
import jaltetix.ActivityWidgetOverlayBinding;
import jaltetix.ActivityWidgetsBinding;
import jaltetix.AdapterLocationsPagerBinding;
import jaltetix.AirpollutionBottomSheetBinding;
import jaltetix.AppTextShimmerContainerViewBinding;
import jaltetix.AppToolBarBinding;
import jaltetix.AqiMeterLayoutBinding;
import jaltetix.AqiProgressViewBinding;
import jaltetix.AqiWidgetBinding;
import jaltetix.BottomSheetLocationEnableBinding;
import jaltetix.BindingViews;
import jaltetix.BrIdLookup;
import jaltetix.CardSearchCurrentBinding;
import jaltetix.CardSearchPopularBinding;
import jaltetix.SavedCardItemBinding;
import jaltetix.CurrentSummaryViewBinding;
import jaltetix.DailyForecastChartBinding;
import jaltetix.DailyForecastHeaderBinding;
import jaltetix.DailyForecastSummaryBinding;
import jaltetix.DailyForecastSunBinding;
import jaltetix.FragmentAddLocationBinding;
import jaltetix.FragmentAirQualityBinding;
import jaltetix.FragmentAlertDetailBinding;
import jaltetix.AlertListBinding;
import jaltetix.FragmentAudioFallbackBinding;
import jaltetix.FragmentAudioOnboardingVariantBinding;
import jaltetix.FragmentAudioPermissionBinding;
import jaltetix.FragmentDailyForecastBinding;
import jaltetix.FragmentForecastBinding;
import jaltetix.FragmentForecastFallbackBinding;
import jaltetix.FragmentForecastOnboardingBinding;
import jaltetix.FragmentForecastOnboardingStep1Binding;
import jaltetix.FragmentForecastOnboardingStep2Binding;
import jaltetix.FragmentHourlyForecastBinding;
import jaltetix.FragmentLoadingBinding;
import jaltetix.MyLocationsBinding;
import jaltetix.FragmentNewsBinding;
import jaltetix.FragmentNewsListBinding;
import jaltetix.FragmentOnboardingBannerBinding;
import jaltetix.FragmentOnboardingVariant1Binding;
import jaltetix.FragmentOnboardingVariant1Step1Binding;
import jaltetix.FragmentOnboardingVariant1Step2Binding;
import jaltetix.FragmentOnboardingVariant1Step3Binding;
import jaltetix.FragmentOnboardingVariant2Binding;
import jaltetix.FragmentPermissionBinding;
import jaltetix.FragmentRadarBinding;
import jaltetix.FragmentRadarHomeBinding;
import jaltetix.FragmentRadarLayersBinding;
import jaltetix.FragmentRadarSearchBinding;
import jaltetix.PickerBindingImpl;
import jaltetix.FragmentSetupAudioBinding;
import jaltetix.FragmentSetupBinding;
import jaltetix.FragmentWeatherShareBottomSheetBinding;
import jaltetix.FragmentWidgetsBinding;
import jaltetix.HomeDailyForecastItemBinding;
import jaltetix.HomeHourlyForecastItemBinding;
import jaltetix.HourlyForecastDayListItemBinding;
import jaltetix.HourlyForecastHourListItemBinding;
import jaltetix.HourlyMoreDetailListItemBinding;
import jaltetix.ItemAlertBinding;
import jaltetix.ItemAlertDateHeaderBinding;
import jaltetix.ItemHourlyForecastAdBinding;
import jaltetix.ItemHourlyForecastDataBinding;
import jaltetix.ItemHourlyForecastTitleBinding;
import jaltetix.ItemPagerLocationsBinding;
import jaltetix.ItemSearchCurrentBinding;
import jaltetix.PopularItemBinding;
import jaltetix.SearchResultItemBinding;
import jaltetix.SavedItemBinding;
import jaltetix.LayoutDailyCollapseNotificationBinding;
import jaltetix.LayoutDailyNotificationBinding;
import jaltetix.LayoutIdLookup;
import jaltetix.LayoutLazyLoadingScreenBinding;
import jaltetix.LayoutNoDataFoundBinding;
import jaltetix.LayoutOptinIpLocationBinding;
import jaltetix.LayoutOptinLocationPromptBinding;
import jaltetix.LayoutOptinNullLocationBinding;
import jaltetix.LayoutShimmerAirPollutionItemBinding;
import jaltetix.LayoutShimmerAirQualityBinding;
import jaltetix.LayoutShimmerAqiBinding;
import jaltetix.LayoutShimmerCurrentWeatherBinding;
import jaltetix.LayoutShimmerDailyForecastBinding;
import jaltetix.LayoutShimmerDailyForecastListItemBinding;
import jaltetix.LayoutShimmerHomeAqiBinding;
import jaltetix.LayoutShimmerHomeCurrentAttrsBinding;
import jaltetix.LayoutShimmerHomeDailyForecastBinding;
import jaltetix.LayoutShimmerHomeHourlyForecastBinding;
import jaltetix.LayoutShimmerHomeHourlyItemBinding;
import jaltetix.LayoutShimmerHomeLiveRadarBinding;
import jaltetix.LayoutShimmerHourlyForecastAttrBinding;
import jaltetix.LayoutShimmerHourlyForecastBinding;
import jaltetix.LayoutShimmerHourlyForecastItemBinding;
import jaltetix.LayoutShimmerLocationToolbarBinding;
import jaltetix.LayoutShimmerNewsBinding;
import jaltetix.LayoutShimmerNewsItemBinding;
import jaltetix.LayoutShimmerSunMoonViewBinding;
import jaltetix.LayoutShimmerWeatherAttrItemBinding;
import jaltetix.LayoutShimmerWeatherRowBinding;
import jaltetix.LayoutWeeklyCollapseNotificationBinding;
import jaltetix.LayoutWeeklyNotificationBinding;
import jaltetix.LayoutWelcomeScreenBinding;
import jaltetix.LocationItemViewBinding;
import jaltetix.LocationOnboardingActivityBinding;
import jaltetix.LocationPopupViewBinding;
import jaltetix.FragmentDataBinding;
import jaltetix.RadarErrorViewBinding;
import jaltetix.RadarLoadingViewBinding;
import jaltetix.HomeFragmentBinding;
import jaltetix.IncludedViewBinding;
import jaltetix.RowAirPollutionBinding2;
import jaltetix.RowInfeedAdBinding;
import jaltetix.RowLargeBannerAdBinding;
import jaltetix.RowSavedLocationBinding;
import jaltetix.CardItemBinding;
import jaltetix.SearchToolbarBinding;
import jaltetix.ViewAirQualityBinding;
import jaltetix.ViewAirQualityIndexBinding;
import jaltetix.ViewAqiForecastItemBinding;
import jaltetix.ViewAttributeBinding;
import jaltetix.ViewGpsStateBinding;
import jaltetix.ViewHomeCurrentlyAttrsBinding;
import jaltetix.ViewHomeDailyForecastBinding;
import jaltetix.ViewHomeHourlyForecastBinding;
import jaltetix.ViewHomeScreenAlertBinding;
import jaltetix.ViewItemRadarLayersBinding;
import jaltetix.ViewLocationToolbarBinding;
import jaltetix.ViewNavigationBarBinding;
import jaltetix.ViewNewsBinding;
import jaltetix.ViewNewsItemBinding;
import jaltetix.ViewNoInternetBinding;
import jaltetix.ViewRadarBinding;
import jaltetix.ViewRadarFeedAdBinding;
import jaltetix.ViewRadarhomeNavigationDrawerBinding;
import jaltetix.ViewSelectedDayWeatherSummaryBinding;
import jaltetix.ViewSunMoonBinding;
import jaltetix.ViewTemperatureChartBinding;
import jaltetix.ViewWidgetWeeklyItemBinding;
import jaltetix.WeatherAttrListItemBinding;
import jaltetix.WeatherSummaryListItemBinding;
import jaltetix.WidgetHourlyItemBinding;
import jaltetix.WidgetListItemBinding;
import jaltetix.WidgetWeatherAqiPreviewBinding;
import jaltetix.WidgetWeatherDailyForecastBinding;
import jaltetix.WidgetWeatherDailyWeatherPreviewBinding;
import jaltetix.WidgetWeatherLargeBinding;
import jaltetix.WidgetWeatherLargePreviewBinding;
import jaltetix.WidgetWeatherMediumBinding;
import jaltetix.WidgetWeatherMediumPreviewBinding;
import jaltetix.WidgetWeatherSmallBinding;
import jaltetix.WidgetWeatherSmallPreviewBinding;
import jaltetix.WidgetWeatherWeeklyForecastBinding;
import jaltetix.WidgetWeatherWeeklyWeatherPreviewBinding;

/**
 * Keeps no per-instance state: the lookup table is a static field filled once when the class is
 * loaded, and both group methods are static, so every instance routes a given layout id the same
 * way. Adding a layout needs three things: a new constant, a table entry and a case in the handler
 * its group selects. If any one is missing, getDataBinder returns null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout this mapper does not know. This id opens group 0, the range
   * 1 to 50 that (id - 1) / 50 sends to getDataBinderGroup0.
   */
  private static final int LAYOUT_ACTIVITYADDLOCATION = 1;

  /**
   * Like most ids here, this one maps to a case that hands the whole root view to the binding's
   * constructor once the tag matches. No slot mapping happens in this mapper for such cases.
   */
  private static final int LAYOUT_ACTIVITYAUDIOBASEDLOCATIONONBOARDING = 2;

  /**
   * Its case maps two slots but passes only slot 0 to the constructor. Slot 1 must stay a
   * FragmentContainerView or the cast in that case fails.
   */
  private static final int LAYOUT_ACTIVITYGLOBALALERTS = 3;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 4;

  /**
   * Handled with a single mapped slot and no id table, so only the root FrameLayout is looked at
   * by the mapper.
   */
  private static final int LAYOUT_ACTIVITYRADARSEARCH = 5;

  /**
   * Its case maps three slots and passes all of them, in the order slot 1, slot 2, slot 0.
   */
  private static final int LAYOUT_ACTIVITYWIDGETOVERLAY = 6;

  private static final int LAYOUT_ACTIVITYWIDGETS = 7;

  private static final int LAYOUT_ADAPTERLOCATIONSPAGER = 8;

  private static final int LAYOUT_AIRPOLLUTIONBOTTOMSHEET = 9;

  /**
   * For this layout the root itself is an AppCompatTextView, so the one mapped slot and the
   * binding's root refer to the same text view.
   */
  private static final int LAYOUT_APPTEXTSHIMMERCONTAINERVIEW = 10;

  /**
   * Seven slots, all handed to AppToolBarBinding; slot 0 is the Toolbar and slot 1 a
   * ConstraintLayout.
   */
  private static final int LAYOUT_APPTOOLBAR = 11;

  /**
   * Five slots; the constructor receives slot 0 and slot 4, while slots 1 to 3, one of them a
   * Guideline, are only type-checked by their casts.
   */
  private static final int LAYOUT_AQIMETERLAYOUT = 12;

  private static final int LAYOUT_AQIPROGRESSVIEW = 13;

  /**
   * Fifteen slots; only slots 0, 11, 2, 14 and 6 reach the constructor, in that order, and the
   * others are held to their declared view types by casts.
   */
  private static final int LAYOUT_AQIWIDGET = 14;

  private static final int LAYOUT_BOTTOMSHEETLOCATIONENABLE = 15;

  private static final int LAYOUT_CARDSEARCHCURRENT = 16;

  private static final int LAYOUT_CARDSEARCHPOPULAR = 17;

  /**
   * Its case builds SavedCardItemBinding, whose name does not follow the layout name
   * card_search_saved. When renaming either, search by this constant, not by class name.
   */
  private static final int LAYOUT_CARDSEARCHSAVED = 18;

  private static final int LAYOUT_CURRENTSUMMARYVIEW = 19;

  /**
   * The first group 0 case with includes. Slot 1 holds a SearchToolbarBinding rather than a view,
   * and it is registered as a contained binding before the root tag is cleared.
   */
  private static final int LAYOUT_FRAGMENTADDLOCATION = 20;

  private static final int LAYOUT_FRAGMENTAIRQUALITY = 21;

  private static final int LAYOUT_FRAGMENTALERTDETAIL = 22;

  /**
   * Built as AlertListBinding, not as a class named after fragment_alert_list.
   */
  private static final int LAYOUT_FRAGMENTALERTLIST = 23;

  /**
   * Eleven slots; the constructor takes slots 8, 9, 6, 5, 0 and 1, so its argument order bears no
   * relation to slot order.
   */
  private static final int LAYOUT_FRAGMENTAUDIOFALLBACK = 24;

  private static final int LAYOUT_FRAGMENTAUDIOONBOARDINGVARIANT = 25;

  private static final int LAYOUT_FRAGMENTAUDIOPERMISSION = 26;

  /**
   * Its case casts slots 2 to 5 to the four included bindings whose own local ids are 148 to 151
   * below, and all twelve slots reach the constructor.
   */
  private static final int LAYOUT_FRAGMENTDAILYFORECAST = 27;

  private static final int LAYOUT_FRAGMENTFORECAST = 28;

  private static final int LAYOUT_FRAGMENTFORECASTFALLBACK = 29;

  private static final int LAYOUT_FRAGMENTFORECASTONBOARDING = 30;

  private static final int LAYOUT_FRAGMENTFORECASTONBOARDINGSTEP1 = 31;

  private static final int LAYOUT_FRAGMENTFORECASTONBOARDINGSTEP2 = 32;

  /**
   * Three slots, passed as 2, 1, 0, with slot 0 a SwipeRefreshLayout.
   */
  private static final int LAYOUT_FRAGMENTHOURLYFORECAST = 33;

  /**
   * Three slots passed in slot order. The root is a ConstraintLayout and is cast to that type
   * again when its tag is cleared.
   */
  private static final int LAYOUT_FRAGMENTLOADING = 34;

  /**
   * Built as MyLocationsBinding, not as a class named after fragment_my_locations.
   */
  private static final int LAYOUT_FRAGMENTMYLOCATIONS = 35;

  private static final int LAYOUT_FRAGMENTNEWS = 36;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 37;

  private static final int LAYOUT_FRAGMENTONBOARDINGBANNER = 38;

  private static final int LAYOUT_FRAGMENTONBOARDINGVARIANT1 = 39;

  private static final int LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP1 = 40;

  private static final int LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP2 = 41;

  /**
   * Ten slots, of which only slot 0, the root ConstraintLayout, reaches the constructor.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP3 = 42;

  private static final int LAYOUT_FRAGMENTONBOARDINGVARIANT2 = 43;

  private static final int LAYOUT_FRAGMENTPERMISSION = 44;

  private static final int LAYOUT_FRAGMENTRADAR = 45;

  private static final int LAYOUT_FRAGMENTRADARHOME = 46;

  private static final int LAYOUT_FRAGMENTRADARLAYERS = 47;

  /**
   * Eight slots with one include in slot 1; every slot except slot 2 goes to the constructor.
   */
  private static final int LAYOUT_FRAGMENTRADARSEARCH = 48;

  /**
   * Built as PickerBindingImpl, a class name unrelated to fragment_settings.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  /**
   * Last id of group 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
   */
  private static final int LAYOUT_FRAGMENTSETUP = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1, so it goes to getDataBinderGroup1, which covers 51 to
   * 100.
   */
  private static final int LAYOUT_FRAGMENTSETUPAUDIO = 51;

  private static final int LAYOUT_FRAGMENTWEATHERSHAREBOTTOMSHEET = 52;

  private static final int LAYOUT_FRAGMENTWIDGETS = 53;

  private static final int LAYOUT_HOMEDAILYFORECASTITEM = 54;

  private static final int LAYOUT_HOMEHOURLYFORECASTITEM = 55;

  private static final int LAYOUT_HOURLYFORECASTDAYLISTITEM = 56;

  private static final int LAYOUT_HOURLYFORECASTHOURLISTITEM = 57;

  private static final int LAYOUT_HOURLYMOREDETAILLISTITEM = 58;

  private static final int LAYOUT_ITEMALERT = 59;

  /**
   * The root of this layout is a TextView, and it is the only mapped slot.
   */
  private static final int LAYOUT_ITEMALERTDATEHEADER = 60;

  /**
   * Single slot: the root FrameLayout.
   */
  private static final int LAYOUT_ITEMHOURLYFORECASTAD = 61;

  private static final int LAYOUT_ITEMHOURLYFORECASTDATA = 62;

  /**
   * Single slot: the root AppCompatTextView.
   */
  private static final int LAYOUT_ITEMHOURLYFORECASTTITLE = 63;

  private static final int LAYOUT_ITEMPAGERLOCATIONS = 64;

  private static final int LAYOUT_ITEMSEARCHCURRENT = 65;

  /**
   * Built as PopularItemBinding.
   */
  private static final int LAYOUT_ITEMSEARCHPOPULAR = 66;

  /**
   * Built as SearchResultItemBinding.
   */
  private static final int LAYOUT_ITEMSEARCHRESULT = 67;

  /**
   * Built as SavedItemBinding.
   */
  private static final int LAYOUT_ITEMSEARCHSAVED = 68;

  private static final int LAYOUT_LAYOUTDAILYCOLLAPSENOTIFICATION = 69;

  private static final int LAYOUT_LAYOUTDAILYNOTIFICATION = 70;

  /**
   * Fourteen slots; the constructor takes slots 10, 9, 2, 0, 3, 1 and 11, which include a
   * ViewSwitcher and a Lottie animation view.
   */
  private static final int LAYOUT_LAYOUTLAZYLOADINGSCREEN = 71;

  /**
   * The only group 1 id built from a one-element view array in the single-view path. It is also
   * one of the four ids that the array overload of getDataBinder accepts.
   */
  private static final int LAYOUT_LAYOUTNODATAFOUND = 72;

  private static final int LAYOUT_LAYOUTOPTINIPLOCATION = 73;

  /**
   * Five slots; only slots 4 and 0 reach the constructor.
   */
  private static final int LAYOUT_LAYOUTOPTINLOCATIONPROMPT = 74;

  private static final int LAYOUT_LAYOUTOPTINNULLLOCATION = 75;

  private static final int LAYOUT_LAYOUTSHIMMERAIRPOLLUTIONITEM = 76;

  private static final int LAYOUT_LAYOUTSHIMMERAIRQUALITY = 77;

  /**
   * Sixteen slots; every slot except slot 2, a SemiCircleArcProgressBar, is passed to the
   * constructor.
   */
  private static final int LAYOUT_LAYOUTSHIMMERAQI = 78;

  private static final int LAYOUT_LAYOUTSHIMMERCURRENTWEATHER = 79;

  private static final int LAYOUT_LAYOUTSHIMMERDAILYFORECAST = 80;

  private static final int LAYOUT_LAYOUTSHIMMERDAILYFORECASTLISTITEM = 81;

  private static final int LAYOUT_LAYOUTSHIMMERHOMEAQI = 82;

  private static final int LAYOUT_LAYOUTSHIMMERHOMECURRENTATTRS = 83;

  private static final int LAYOUT_LAYOUTSHIMMERHOMEDAILYFORECAST = 84;

  private static final int LAYOUT_LAYOUTSHIMMERHOMEHOURLYFORECAST = 85;

  private static final int LAYOUT_LAYOUTSHIMMERHOMEHOURLYITEM = 86;

  private static final int LAYOUT_LAYOUTSHIMMERHOMELIVERADAR = 87;

  private static final int LAYOUT_LAYOUTSHIMMERHOURLYFORECAST = 88;

  private static final int LAYOUT_LAYOUTSHIMMERHOURLYFORECASTATTR = 89;

  private static final int LAYOUT_LAYOUTSHIMMERHOURLYFORECASTITEM = 90;

  private static final int LAYOUT_LAYOUTSHIMMERLOCATIONTOOLBAR = 91;

  private static final int LAYOUT_LAYOUTSHIMMERNEWS = 92;

  private static final int LAYOUT_LAYOUTSHIMMERNEWSITEM = 93;

  private static final int LAYOUT_LAYOUTSHIMMERSUNMOONVIEW = 94;

  private static final int LAYOUT_LAYOUTSHIMMERWEATHERATTRITEM = 95;

  private static final int LAYOUT_LAYOUTSHIMMERWEATHERROW = 96;

  private static final int LAYOUT_LAYOUTWEEKLYCOLLAPSENOTIFICATION = 97;

  private static final int LAYOUT_LAYOUTWEEKLYNOTIFICATION = 98;

  private static final int LAYOUT_LAYOUTWELCOMESCREEN = 99;

  /**
   * Last id of group 1: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_LOCATIONITEMVIEW = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2. Group 2 is handled by the inline switch in
   * getDataBinder, not by a separate method.
   */
  private static final int LAYOUT_LOCATIONONBOARDINGACTIVITY = 101;

  /**
   * Two slots, both passed to the constructor.
   */
  private static final int LAYOUT_LOCATIONPOPUPVIEW = 102;

  /**
   * Four slots, of which the constructor receives slots 3 and 0.
   */
  private static final int LAYOUT_RADARERRORVIEW = 103;

  /**
   * Three slots; only slot 0 reaches the constructor.
   */
  private static final int LAYOUT_RADARLOADINGVIEW = 104;

  /**
   * Built as HomeFragmentBinding, which uses the field names pendingFlags, container, firstInclude
   * and contentBinding where the other bindings here use mDirtyFlags and rootView.
   */
  private static final int LAYOUT_RADARMAINVIEW = 105;

  /**
   * Built as RowAirPollutionBinding2.
   */
  private static final int LAYOUT_ROWAIRPOLLUTION = 106;

  private static final int LAYOUT_ROWINFEEDAD = 107;

  private static final int LAYOUT_ROWLARGEBANNERAD = 108;

  private static final int LAYOUT_ROWSAVEDLOCATION = 109;

  /**
   * Built as CardItemBinding, not as a class named after row_search_location.
   */
  private static final int LAYOUT_ROWSEARCHLOCATION = 110;

  private static final int LAYOUT_VIEWAIRQUALITY = 111;

  private static final int LAYOUT_VIEWAIRQUALITYINDEX = 112;

  private static final int LAYOUT_VIEWAQIFORECASTITEM = 113;

  private static final int LAYOUT_VIEWATTRIBUTE = 114;

  private static final int LAYOUT_VIEWGPSSTATE = 115;

  /**
   * This id and the next two are bound from an array of root views in both getDataBinder
   * overloads; the single-view path wraps its one view in an array.
   */
  private static final int LAYOUT_VIEWHOMECURRENTLYATTRS = 116;

  private static final int LAYOUT_VIEWHOMEDAILYFORECAST = 117;

  private static final int LAYOUT_VIEWHOMEHOURLYFORECAST = 118;

  private static final int LAYOUT_VIEWHOMESCREENALERT = 119;

  private static final int LAYOUT_VIEWITEMRADARLAYERS = 120;

  private static final int LAYOUT_VIEWLOCATIONTOOLBAR = 121;

  private static final int LAYOUT_VIEWNAVIGATIONBAR = 122;

  private static final int LAYOUT_VIEWNEWS = 123;

  private static final int LAYOUT_VIEWNEWSITEM = 124;

  private static final int LAYOUT_VIEWNOINTERNET = 125;

  /**
   * Its case names the Group local group1; the reason is given in that case.
   */
  private static final int LAYOUT_VIEWRADAR = 126;

  private static final int LAYOUT_VIEWRADARFEEDAD = 127;

  /**
   * Fourteen slots, eleven of them passed, six of those being LinearLayouts.
   */
  private static final int LAYOUT_VIEWRADARHOMENAVIGATIONDRAWER = 128;

  private static final int LAYOUT_VIEWSELECTEDDAYWEATHERSUMMARY = 129;

  private static final int LAYOUT_VIEWSUNMOON = 130;

  /**
   * Its slot 1 is the app's own AppLineChart, so the layout must keep declaring that class there.
   */
  private static final int LAYOUT_VIEWTEMPERATURECHART = 131;

  private static final int LAYOUT_VIEWWIDGETWEEKLYITEM = 132;

  private static final int LAYOUT_WEATHERATTRLISTITEM = 133;

  /**
   * Its case clears the tags of four child views as well as the root's.
   */
  private static final int LAYOUT_WEATHERSUMMARYLISTITEM = 134;

  /**
   * Four slots, with the root LinearLayout passed last.
   */
  private static final int LAYOUT_WIDGETHOURLYITEM = 135;

  private static final int LAYOUT_WIDGETLISTITEM = 136;

  private static final int LAYOUT_WIDGETWEATHERAQIPREVIEW = 137;

  /**
   * The largest mapping in this file: 25 slots, with only slot 0 passed.
   */
  private static final int LAYOUT_WIDGETWEATHERDAILYFORECAST = 138;

  private static final int LAYOUT_WIDGETWEATHERDAILYWEATHERPREVIEW = 139;

  /**
   * 23 slots, with only slot 0 passed.
   */
  private static final int LAYOUT_WIDGETWEATHERLARGE = 140;

  private static final int LAYOUT_WIDGETWEATHERLARGEPREVIEW = 141;

  /**
   * 16 slots, with only slot 0 passed.
   */
  private static final int LAYOUT_WIDGETWEATHERMEDIUM = 142;

  private static final int LAYOUT_WIDGETWEATHERMEDIUMPREVIEW = 143;

  /**
   * 11 slots, with only slot 0 passed.
   */
  private static final int LAYOUT_WIDGETWEATHERSMALL = 144;

  private static final int LAYOUT_WIDGETWEATHERSMALLPREVIEW = 145;

  /**
   * 14 slots, with only slot 0 passed.
   */
  private static final int LAYOUT_WIDGETWEATHERWEEKLYFORECAST = 146;

  /**
   * Last id handled by the inline group 2 switch. Ids above 147 are the four daily forecast
   * includes, which are built before any group.
   */
  private static final int LAYOUT_WIDGETWEATHERWEEKLYWEATHERPREVIEW = 147;

  // The daily forecast tab's included layouts (part frags), bound before the groups below.
  private static final int LAYOUT_DAILYFORECASTHEADER = 148;

  private static final int LAYOUT_DAILYFORECASTSUMMARY = 149;

  private static final int LAYOUT_DAILYFORECASTCHART = 150;

  /**
   * (151 - 1) / 50 = 3, a group with no handler. This id must therefore stay in the first switch
   * in getDataBinder; outside it, getDataBinder would return null for it.
   */
  private static final int LAYOUT_DAILYFORECASTSUN = 151;

  /**
   * Keys are layout resource ids; values are the local ids above. Both getDataBinder overloads
   * read this table, and the static block below is the only code here that writes it, leaving 151
   * entries once that block has run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // One put per local id, 1 to 151, each keyed by a different layout. SparseIntArray keeps one
    // value per key, so a second put with the same layout key would replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_based_location_onboarding, LAYOUT_ACTIVITYAUDIOBASEDLOCATIONONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_alerts, LAYOUT_ACTIVITYGLOBALALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_search, LAYOUT_ACTIVITYRADARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_overlay, LAYOUT_ACTIVITYWIDGETOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widgets, LAYOUT_ACTIVITYWIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_locations_pager, LAYOUT_ADAPTERLOCATIONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airpollution_bottom_sheet, LAYOUT_AIRPOLLUTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_text_shimmer_container_view, LAYOUT_APPTEXTSHIMMERCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tool_bar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqi_meter_layout, LAYOUT_AQIMETERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqi_progress_view, LAYOUT_AQIPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqi_widget, LAYOUT_AQIWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_location_enable, LAYOUT_BOTTOMSHEETLOCATIONENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_current, LAYOUT_CARDSEARCHCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_popular, LAYOUT_CARDSEARCHPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_saved, LAYOUT_CARDSEARCHSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_summary_view, LAYOUT_CURRENTSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_location, LAYOUT_FRAGMENTADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_detail, LAYOUT_FRAGMENTALERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_list, LAYOUT_FRAGMENTALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_fallback, LAYOUT_FRAGMENTAUDIOFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_onboarding_variant, LAYOUT_FRAGMENTAUDIOONBOARDINGVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_permission, LAYOUT_FRAGMENTAUDIOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_forecast, LAYOUT_FRAGMENTDAILYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_fallback, LAYOUT_FRAGMENTFORECASTFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_onboarding, LAYOUT_FRAGMENTFORECASTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_onboarding_step_1, LAYOUT_FRAGMENTFORECASTONBOARDINGSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_onboarding_step_2, LAYOUT_FRAGMENTFORECASTONBOARDINGSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_forecast, LAYOUT_FRAGMENTHOURLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_locations, LAYOUT_FRAGMENTMYLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_banner, LAYOUT_FRAGMENTONBOARDINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_variant_1, LAYOUT_FRAGMENTONBOARDINGVARIANT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_variant_1_step_1, LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_variant_1_step_2, LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_variant_1_step_3, LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_variant_2, LAYOUT_FRAGMENTONBOARDINGVARIANT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_home, LAYOUT_FRAGMENTRADARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_layers, LAYOUT_FRAGMENTRADARLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_search, LAYOUT_FRAGMENTRADARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_audio, LAYOUT_FRAGMENTSETUPAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_share_bottom_sheet, LAYOUT_FRAGMENTWEATHERSHAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widgets, LAYOUT_FRAGMENTWIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_daily_forecast_item, LAYOUT_HOMEDAILYFORECASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_hourly_forecast_item, LAYOUT_HOMEHOURLYFORECASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hourly_forecast_day_list_item, LAYOUT_HOURLYFORECASTDAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hourly_forecast_hour_list_item, LAYOUT_HOURLYFORECASTHOURLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hourly_more_detail_list_item, LAYOUT_HOURLYMOREDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_date_header, LAYOUT_ITEMALERTDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hourly_forecast_ad, LAYOUT_ITEMHOURLYFORECASTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hourly_forecast_data, LAYOUT_ITEMHOURLYFORECASTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hourly_forecast_title, LAYOUT_ITEMHOURLYFORECASTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_locations, LAYOUT_ITEMPAGERLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_current, LAYOUT_ITEMSEARCHCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_popular, LAYOUT_ITEMSEARCHPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_saved, LAYOUT_ITEMSEARCHSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_collapse_notification, LAYOUT_LAYOUTDAILYCOLLAPSENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_notification, LAYOUT_LAYOUTDAILYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lazy_loading_screen, LAYOUT_LAYOUTLAZYLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_found, LAYOUT_LAYOUTNODATAFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_optin_ip_location, LAYOUT_LAYOUTOPTINIPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_optin_location_prompt, LAYOUT_LAYOUTOPTINLOCATIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_optin_null_location, LAYOUT_LAYOUTOPTINNULLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_air_pollution_item, LAYOUT_LAYOUTSHIMMERAIRPOLLUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_air_quality, LAYOUT_LAYOUTSHIMMERAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_aqi, LAYOUT_LAYOUTSHIMMERAQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_current_weather, LAYOUT_LAYOUTSHIMMERCURRENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_daily_forecast, LAYOUT_LAYOUTSHIMMERDAILYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_daily_forecast_list_item, LAYOUT_LAYOUTSHIMMERDAILYFORECASTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_home_aqi, LAYOUT_LAYOUTSHIMMERHOMEAQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_home_current_attrs, LAYOUT_LAYOUTSHIMMERHOMECURRENTATTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_home_daily_forecast, LAYOUT_LAYOUTSHIMMERHOMEDAILYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_home_hourly_forecast, LAYOUT_LAYOUTSHIMMERHOMEHOURLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_home_hourly_item, LAYOUT_LAYOUTSHIMMERHOMEHOURLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_home_live_radar, LAYOUT_LAYOUTSHIMMERHOMELIVERADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_hourly_forecast, LAYOUT_LAYOUTSHIMMERHOURLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_hourly_forecast_attr, LAYOUT_LAYOUTSHIMMERHOURLYFORECASTATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_hourly_forecast_item, LAYOUT_LAYOUTSHIMMERHOURLYFORECASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_location_toolbar, LAYOUT_LAYOUTSHIMMERLOCATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_news, LAYOUT_LAYOUTSHIMMERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_news_item, LAYOUT_LAYOUTSHIMMERNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_sun_moon_view, LAYOUT_LAYOUTSHIMMERSUNMOONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_weather_attr_item, LAYOUT_LAYOUTSHIMMERWEATHERATTRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_weather_row, LAYOUT_LAYOUTSHIMMERWEATHERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekly_collapse_notification, LAYOUT_LAYOUTWEEKLYCOLLAPSENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekly_notification, LAYOUT_LAYOUTWEEKLYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welcome_screen, LAYOUT_LAYOUTWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item_view, LAYOUT_LOCATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_onboarding_activity, LAYOUT_LOCATIONONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_popup_view, LAYOUT_LOCATIONPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radar_error_view, LAYOUT_RADARERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radar_loading_view, LAYOUT_RADARLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radar_main_view, LAYOUT_RADARMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_air_pollution, LAYOUT_ROWAIRPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_infeed_ad, LAYOUT_ROWINFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_large_banner_ad, LAYOUT_ROWLARGEBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_saved_location, LAYOUT_ROWSAVEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_location, LAYOUT_ROWSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_air_quality, LAYOUT_VIEWAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_air_quality_index, LAYOUT_VIEWAIRQUALITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_aqi_forecast_item, LAYOUT_VIEWAQIFORECASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attribute, LAYOUT_VIEWATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gps_state, LAYOUT_VIEWGPSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_currently_attrs, LAYOUT_VIEWHOMECURRENTLYATTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_daily_forecast, LAYOUT_VIEWHOMEDAILYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_hourly_forecast, LAYOUT_VIEWHOMEHOURLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_screen_alert, LAYOUT_VIEWHOMESCREENALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_radar_layers, LAYOUT_VIEWITEMRADARLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_toolbar, LAYOUT_VIEWLOCATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_bar, LAYOUT_VIEWNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news, LAYOUT_VIEWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_item, LAYOUT_VIEWNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_internet, LAYOUT_VIEWNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radar, LAYOUT_VIEWRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radar_feed_ad, LAYOUT_VIEWRADARFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radarhome_navigation_drawer, LAYOUT_VIEWRADARHOMENAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_day_weather_summary, LAYOUT_VIEWSELECTEDDAYWEATHERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sun_moon, LAYOUT_VIEWSUNMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_temperature_chart, LAYOUT_VIEWTEMPERATURECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_widget_weekly_item, LAYOUT_VIEWWIDGETWEEKLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_attr_list_item, LAYOUT_WEATHERATTRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_summary_list_item, LAYOUT_WEATHERSUMMARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_hourly_item, LAYOUT_WIDGETHOURLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_list_item, LAYOUT_WIDGETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_aqi_preview, LAYOUT_WIDGETWEATHERAQIPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_daily_forecast, LAYOUT_WIDGETWEATHERDAILYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_daily_weather_preview, LAYOUT_WIDGETWEATHERDAILYWEATHERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_large, LAYOUT_WIDGETWEATHERLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_large_preview, LAYOUT_WIDGETWEATHERLARGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_medium, LAYOUT_WIDGETWEATHERMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_medium_preview, LAYOUT_WIDGETWEATHERMEDIUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_small, LAYOUT_WIDGETWEATHERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_small_preview, LAYOUT_WIDGETWEATHERSMALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_weekly_forecast, LAYOUT_WIDGETWEATHERWEEKLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_weather_weekly_weather_preview, LAYOUT_WIDGETWEATHERWEEKLYWEATHERPREVIEW);
    // These last four puts feed the first switch in getDataBinder, not any group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_forecast_header, LAYOUT_DAILYFORECASTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_forecast_summary, LAYOUT_DAILYFORECASTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_forecast_chart, LAYOUT_DAILYFORECASTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_forecast_sun, LAYOUT_DAILYFORECASTSUN);
  }

  /**
   * Resolves a binding for a single root view. Example: the layout id of view_radar looks up 126,
   * and the tag is non-null. 126 is not in 148 to 151, and (126 - 1) / 50 = 2, so the inline
   * switch maps six slots and returns a ViewRadarBinding. A layout id missing from the table
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result above 0 means the table holds this layout. Every stored value is between 1 and 151,
    // and get yields 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once here and handed to the group methods, which compare it with strings of the form
      // layout/<name>_0.
      final Object tag = view.getTag();
      // A missing tag is a hard error that throws RuntimeException, not a sign of an unknown
      // layout. This check runs before any case, so the group methods can assume the tag is
      // non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // These four are built from the root view without comparing the tag string; only the null
      // check above guards them. They are the include types that the fragment_daily_forecast case
      // casts from its slots 2 to 5.
      switch (localizedLayoutId) {
        case LAYOUT_DAILYFORECASTHEADER: return new DailyForecastHeaderBinding(component, view);
        case LAYOUT_DAILYFORECASTSUMMARY: return new DailyForecastSummaryBinding(component, view);
        case LAYOUT_DAILYFORECASTCHART: return new DailyForecastChartBinding(component, view);
        case LAYOUT_DAILYFORECASTSUN: return new DailyForecastSunBinding(component, view);
        // Every other id falls through to group dispatch.
        default: break;
      }
      // Layouts are dispatched in groups of 50; the last group is handled here.
      int group = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 100 gives
      // 1, id 101 gives 2 and id 147 gives 2. Id 151 would give 3, but it has already returned
      // above.
      if (group == 0) {
        // Group 0 returns null for an id without a case. Every id from 1 to 50 has one, and this
        // method passes the result through unchanged.
        return getDataBinderGroup0(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Group 1 covers 51 to 100, and each of those ids has a case.
        return getDataBinderGroup1(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        // Every id from 101 to 147 has a case in this switch. Ids 148 to 150 also compute to group
        // 2 but never arrive here, because the first switch returns for them.
        switch(localizedLayoutId) {
          // Shows the slot-mapping pattern used by many cases: check the tag, map child views into
          // numbered slots, cast each slot, and pass the needed ones to the constructor. After
          // construction, the dirty flags are set first, and setRootTag and invalidateAll come
          // last in every such case.
          case  LAYOUT_LOCATIONONBOARDINGACTIVITY: {
            // Calling equals on the literal works for any tag object. A tag from another layout or
            // resource variant fails here, and the message includes the tag actually received.
            if (!"layout/location_onboarding_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for location_onboarding_activity is invalid. Received: " + tag);
            }
            // The count of 6 matches the slots 0 to 5 read below. Each cast throws
            // ClassCastException if the layout puts a different view type in that slot, so slot
            // numbers and types here must track the layout.
            Object[] mapped = BindingViews.mapBindings(component, view, 6, null, LocationOnboardingActivityBinding.sViewsWithIds);
            Barrier barrier = (Barrier) mapped[5];
            FrameLayout layout = (FrameLayout) mapped[4];
            View view1 = (View) mapped[2];
            AppCompatTextView view2 = (AppCompatTextView) mapped[1];
            View view3 = (View) mapped[3];
            ConstraintLayout layout1 = (ConstraintLayout) mapped[0];
            // Arguments follow the constructor's parameter order, not slot order: slot 4, then 2,
            // 1, 3 and 0. The Barrier in slot 5 is only type-checked.
            LocationOnboardingActivityBinding result = new LocationOnboardingActivityBinding(component, view, layout, view1, view2, view3, layout1);
            // -1L has all 64 bits set, so every dirty flag the binding tracks starts raised and
            // the first rebind evaluates every expression.
            result.mDirtyFlags = -1L;
            // Clears the layout/<name>_0 marker that the check above matched; it is no longer
            // needed.
            result.rootView.setTag(null);
            // Links the root view back to this binding so the binding can later be found from the
            // view. This runs after the marker tag has been cleared.
            result.setRootTag(view);
            // Comes last, once flags and tags are set, so the rebind it requests starts from a
            // complete binding.
            result.invalidateAll();
            return result;
          }
          // Two slots, both passed in slot order: the AppCardView in slot 0 and a RecyclerView in
          // slot 1.
          case  LAYOUT_LOCATIONPOPUPVIEW: {
            if (!"layout/location_popup_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for location_popup_view is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 2, null, LocationPopupViewBinding.sViewsWithIds);
            AppCardView view1 = (AppCardView) mapped[0];
            RecyclerView view2 = (RecyclerView) mapped[1];
            LocationPopupViewBinding result = new LocationPopupViewBinding(component, view, view1, view2);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // Four slots. The constructor receives slot 3 and slot 0, and slots 1 and 2 are held to
          // AppCompatImageView and AppCompatTextView by their casts.
          case  LAYOUT_RADARERRORVIEW: {
            if (!"layout/radar_error_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for radar_error_view is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 4, null, RadarErrorViewBinding.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) mapped[3];
            ConstraintLayout layout = (ConstraintLayout) mapped[0];
            AppCompatImageView view2 = (AppCompatImageView) mapped[1];
            AppCompatTextView view3 = (AppCompatTextView) mapped[2];
            RadarErrorViewBinding result = new RadarErrorViewBinding(component, view, view1, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // Three slots, of which only slot 0 is passed. The Lottie view in slot 1 and the
          // TextView in slot 2 must keep those types for the casts to succeed.
          case  LAYOUT_RADARLOADINGVIEW: {
            if (!"layout/radar_loading_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for radar_loading_view is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 3, null, RadarLoadingViewBinding.sViewsWithIds);
            LottieAnimationView view1 = (LottieAnimationView) mapped[1];
            ConstraintLayout layout = (ConstraintLayout) mapped[0];
            TextView view2 = (TextView) mapped[2];
            RadarLoadingViewBinding result = new RadarLoadingViewBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // The include-aware form of the pattern. It works with HomeFragmentBinding's own field
          // names and registers two contained bindings before setRootTag.
          case  LAYOUT_RADARMAINVIEW: {
            if (!"layout/radar_main_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for radar_main_view is invalid. Received: " + tag);
            }
            // This layout passes sIncludes, so some slots hold bindings of included layouts rather
            // than views. Slots 1 and 2 are therefore cast to IncludedViewBinding and
            // FragmentDataBinding. If an include is changed into a plain view, or the other way
            // round, the cast fails.
            Object[] mapped = BindingViews.mapBindings(component, view, 7, HomeFragmentBinding.INCLUDES, HomeFragmentBinding.VIEW_IDS);
            // Slots 3 to 6 are plain views. The BottomAppBar in slot 4 is cast but not passed to
            // the constructor, so its type must still match.
            BottomAppBar bar = (BottomAppBar) mapped[4];
            BottomNavigationView view1 = (BottomNavigationView) mapped[5];
            ConstraintLayout layout = (ConstraintLayout) mapped[0];
            IncludedViewBinding topBar = (IncludedViewBinding) mapped[1];
            FragmentDataBinding content = (FragmentDataBinding) mapped[2];
            View view2 = (View) mapped[6];
            ViewPager2 pager = (ViewPager2) mapped[3];
            // Argument order is slot 5, 0, 1, 2, 6, 3; topBar and content are the included
            // bindings from slots 1 and 2.
            HomeFragmentBinding result = new HomeFragmentBinding(component, view, view1, layout, topBar, content, view2, pager);
            // The same all-bits start as mDirtyFlags in the other cases, under this class's own
            // field name.
            result.pendingFlags = -1L;
            // Clears the marker tag on the root, which this binding keeps in a field named
            // container.
            result.container.setTag(null);
            // Each included binding is registered as contained by this one. This happens before
            // invalidateAll, as in every case with includes. The firstInclude and contentBinding
            // fields must be the same objects that were passed to the constructor.
            result.setContainedBinding(result.firstInclude);
            result.setContainedBinding(result.contentBinding);
            // Attaches the binding to the root only after both includes have been registered.
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // Like the other direct cases, the whole root view goes to the constructor and this
          // mapper maps no slots for it. The class built is RowAirPollutionBinding2.
          case  LAYOUT_ROWAIRPOLLUTION: {
            if ("layout/row_air_pollution_0".equals(tag)) {
              return new RowAirPollutionBinding2(component, view);
            }
            // Reached only when the tag differs from the expected string. The tag is non-null here
            // because getDataBinder checked that first.
            throw new IllegalArgumentException("The tag for row_air_pollution is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWINFEEDAD: {
            if ("layout/row_infeed_ad_0".equals(tag)) {
              return new RowInfeedAdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_infeed_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWLARGEBANNERAD: {
            if (!"layout/row_large_banner_ad_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for row_large_banner_ad is invalid. Received: " + tag);
            }
            // A count of 1, with no includes and no id table, maps only the root. Element 0 of the
            // returned array is cast straight to LinearLayout.
            LinearLayout layout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // Only the root is passed; the steps after construction are the same as in the
            // multi-slot cases.
            RowLargeBannerAdBinding result = new RowLargeBannerAdBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_ROWSAVEDLOCATION: {
            if ("layout/row_saved_location_0".equals(tag)) {
              return new RowSavedLocationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_saved_location is invalid. Received: " + tag);
          }
          // Builds CardItemBinding for row_search_location.
          case  LAYOUT_ROWSEARCHLOCATION: {
            if ("layout/row_search_location_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_search_location is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWAIRQUALITY: {
            if ("layout/view_air_quality_0".equals(tag)) {
              return new ViewAirQualityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_air_quality is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWAIRQUALITYINDEX: {
            if ("layout/view_air_quality_index_0".equals(tag)) {
              return new ViewAirQualityIndexBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_air_quality_index is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWAQIFORECASTITEM: {
            if ("layout/view_aqi_forecast_item_0".equals(tag)) {
              return new ViewAqiForecastItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_aqi_forecast_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWATTRIBUTE: {
            if ("layout/view_attribute_0".equals(tag)) {
              return new ViewAttributeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_attribute is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWGPSSTATE: {
            if ("layout/view_gps_state_0".equals(tag)) {
              return new ViewGpsStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_gps_state is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMECURRENTLYATTRS: {
            if ("layout/view_home_currently_attrs_0".equals(tag)) {
              // Wrapped in a one-element array because this binding's constructor takes an array
              // of root views. The array overload of getDataBinder passes its own array to the
              // same constructor.
              return new ViewHomeCurrentlyAttrsBinding(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_home_currently_attrs is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEDAILYFORECAST: {
            if ("layout/view_home_daily_forecast_0".equals(tag)) {
              return new ViewHomeDailyForecastBinding(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_home_daily_forecast is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEHOURLYFORECAST: {
            if ("layout/view_home_hourly_forecast_0".equals(tag)) {
              return new ViewHomeHourlyForecastBinding(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_home_hourly_forecast is invalid. Received: " + tag);
          }
          // Seven slots. Slots 0, 1, 5, 4 and 3 reach the constructor in that order, while slots 6
          // and 2, both AppCompatImageView, are only type-checked.
          case  LAYOUT_VIEWHOMESCREENALERT: {
            if (!"layout/view_home_screen_alert_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_home_screen_alert is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 7, null, ViewHomeScreenAlertBinding.sViewsWithIds);
            AppCardView view1 = (AppCardView) mapped[0];
            AppCompatImageView view2 = (AppCompatImageView) mapped[6];
            AppCompatImageView view3 = (AppCompatImageView) mapped[2];
            View view4 = (View) mapped[1];
            AppCompatTextView view5 = (AppCompatTextView) mapped[5];
            AppCompatTextView view6 = (AppCompatTextView) mapped[4];
            AppCompatTextView view7 = (AppCompatTextView) mapped[3];
            // Slot 1 is a plain View passed second; the three text views follow in the order slot
            // 5, 4, 3.
            ViewHomeScreenAlertBinding result = new ViewHomeScreenAlertBinding(component, view, view1, view4, view5, view6, view7);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_VIEWITEMRADARLAYERS: {
            if ("layout/view_item_radar_layers_0".equals(tag)) {
              return new ViewItemRadarLayersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_radar_layers is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLOCATIONTOOLBAR: {
            if ("layout/view_location_toolbar_0".equals(tag)) {
              return new ViewLocationToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_location_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNAVIGATIONBAR: {
            if ("layout/view_navigation_bar_0".equals(tag)) {
              return new ViewNavigationBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_navigation_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNEWS: {
            if ("layout/view_news_0".equals(tag)) {
              return new ViewNewsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_news is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNEWSITEM: {
            if ("layout/view_news_item_0".equals(tag)) {
              return new ViewNewsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_news_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNOINTERNET: {
            if ("layout/view_no_internet_0".equals(tag)) {
              return new ViewNoInternetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_no_internet is invalid. Received: " + tag);
          }
          // Six slots, but only slot 0, the root ConstraintLayout, is passed. Slot 1 is a second
          // ConstraintLayout and slot 5 a Group.
          case  LAYOUT_VIEWRADAR: {
            if (!"layout/view_radar_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_radar is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 6, null, ViewRadarBinding.sViewsWithIds);
            Barrier barrier = (Barrier) mapped[4];
            ConstraintLayout layout = (ConstraintLayout) mapped[1];
            // Named group1 because getDataBinder already declares an int local named group, and
            // Java does not allow a nested block to redeclare a local of the same method.
            Group group1 = (Group) mapped[5];
            AppCompatTextView view1 = (AppCompatTextView) mapped[2];
            ConstraintLayout layout1 = (ConstraintLayout) mapped[0];
            AppCompatTextView view2 = (AppCompatTextView) mapped[3];
            ViewRadarBinding result = new ViewRadarBinding(component, view, layout1);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // Two slots, passed as slot 1, a FrameLayout, then slot 0, the root ConstraintLayout.
          case  LAYOUT_VIEWRADARFEEDAD: {
            if (!"layout/view_radar_feed_ad_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_radar_feed_ad is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 2, null, ViewRadarFeedAdBinding.sViewsWithIds);
            FrameLayout layout = (FrameLayout) mapped[1];
            ConstraintLayout layout1 = (ConstraintLayout) mapped[0];
            ViewRadarFeedAdBinding result = new ViewRadarFeedAdBinding(component, view, layout, layout1);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // Fourteen slots. The constructor receives eleven of them, in the order 3, 13, 0, 10, 6,
          // 9, 8, 7, 2, 11, 12, leaving slots 1, 4 and 5 to their casts.
          case  LAYOUT_VIEWRADARHOMENAVIGATIONDRAWER: {
            if (!"layout/view_radarhome_navigation_drawer_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_radarhome_navigation_drawer is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 14, null, ViewRadarhomeNavigationDrawerBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) mapped[3];
            AppCompatImageView view2 = (AppCompatImageView) mapped[1];
            AppCompatTextView view3 = (AppCompatTextView) mapped[13];
            ConstraintLayout layout = (ConstraintLayout) mapped[0];
            AppCompatImageView view4 = (AppCompatImageView) mapped[4];
            LinearLayout layout1 = (LinearLayout) mapped[10];
            LinearLayout layout2 = (LinearLayout) mapped[6];
            LinearLayout layout3 = (LinearLayout) mapped[9];
            LinearLayout layout4 = (LinearLayout) mapped[8];
            LinearLayout layout5 = (LinearLayout) mapped[7];
            LinearLayout layout6 = (LinearLayout) mapped[2];
            AppCompatTextView view5 = (AppCompatTextView) mapped[11];
            AppCompatTextView view6 = (AppCompatTextView) mapped[12];
            AppCompatTextView view7 = (AppCompatTextView) mapped[5];
            // Six LinearLayouts sit among these arguments, so swapping two of them still compiles
            // but hands the wrong view to that parameter. The order must match the constructor's
            // parameters.
            ViewRadarhomeNavigationDrawerBinding result = new ViewRadarhomeNavigationDrawerBinding(component, view, view1, view3, layout, layout1, layout2, layout3, layout4,
                layout5, layout6, view5, view6);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_VIEWSELECTEDDAYWEATHERSUMMARY: {
            if ("layout/view_selected_day_weather_summary_0".equals(tag)) {
              return new ViewSelectedDayWeatherSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_selected_day_weather_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUNMOON: {
            if ("layout/view_sun_moon_0".equals(tag)) {
              return new ViewSunMoonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_sun_moon is invalid. Received: " + tag);
          }
          // Two slots: the AppCardView in slot 0 and the AppLineChart in slot 1, both passed.
          case  LAYOUT_VIEWTEMPERATURECHART: {
            if (!"layout/view_temperature_chart_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_temperature_chart is invalid. Received: " + tag);
            }
            Object[] mapped = BindingViews.mapBindings(component, view, 2, null, ViewTemperatureChartBinding.sViewsWithIds);
            AppCardView view1 = (AppCardView) mapped[0];
            AppLineChart chart = (AppLineChart) mapped[1];
            ViewTemperatureChartBinding result = new ViewTemperatureChartBinding(component, view, view1, chart);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_VIEWWIDGETWEEKLYITEM: {
            if ("layout/view_widget_weekly_item_0".equals(tag)) {
              return new ViewWidgetWeeklyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_widget_weekly_item is invalid. Received: " + tag);
          }
          case  LAYOUT_WEATHERATTRLISTITEM: {
            if ("layout/weather_attr_list_item_0".equals(tag)) {
              return new WeatherAttrListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for weather_attr_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_WEATHERSUMMARYLISTITEM: {
            if (!"layout/weather_summary_list_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for weather_summary_list_item is invalid. Received: " + tag);
            }
            // Six slots. The constructor receives slots 0, 2, 1, 3 and 4, and slot 5 is a TextView
            // kept only by its cast.
            Object[] mapped = BindingViews.mapBindings(component, view, 6, null, WeatherSummaryListItemBinding.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) mapped[0];
            AppCompatImageView view1 = (AppCompatImageView) mapped[2];
            TextView view2 = (TextView) mapped[1];
            TextView view3 = (TextView) mapped[5];
            TextView view4 = (TextView) mapped[3];
            TextView view5 = (TextView) mapped[4];
            WeatherSummaryListItemBinding result = new WeatherSummaryListItemBinding(component, view, layout, view1, view2, view4, view5);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            // Besides the root, four child views exposed as fields have their tags cleared. Each
            // of those fields must be set by the constructor, or these calls throw
            // NullPointerException.
            result.iconView.setTag(null);
            result.titleText.setTag(null);
            result.primaryValueText.setTag(null);
            result.secondaryValueText.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETHOURLYITEM: {
            if (!"layout/widget_hourly_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_hourly_item is invalid. Received: " + tag);
            }
            // Four slots; the root LinearLayout in slot 0 is passed last, after slots 2, 1 and 3.
            Object[] mapped = BindingViews.mapBindings(component, view, 4, null, WidgetHourlyItemBinding.sViewsWithIds);
            LinearLayout layout = (LinearLayout) mapped[0];
            ImageView view1 = (ImageView) mapped[2];
            TextView view2 = (TextView) mapped[1];
            TextView view3 = (TextView) mapped[3];
            WidgetHourlyItemBinding result = new WidgetHourlyItemBinding(component, view, view1, view2, view3, layout);
            // After all dirty flags are raised, the root is cast back to LinearLayout before its
            // tag is cleared.
            result.mDirtyFlags = -1L;
            ((LinearLayout) result.rootView).setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETLISTITEM: {
            if ("layout/widget_list_item_0".equals(tag)) {
              return new WidgetListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for widget_list_item is invalid. Received: " + tag);
          }
          // Single-slot case: only the root LinearLayout is mapped and passed.
          case  LAYOUT_WIDGETWEATHERAQIPREVIEW: {
            if (!"layout/widget_weather_aqi_preview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_aqi_preview is invalid. Received: " + tag);
            }
            LinearLayout layout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            WidgetWeatherAqiPreviewBinding result = new WidgetWeatherAqiPreviewBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERDAILYFORECAST: {
            if (!"layout/widget_weather_daily_forecast_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_daily_forecast is invalid. Received: " + tag);
            }
            // Slots run from 0 to 24, yet only slot 0, the root RelativeLayout, reaches the
            // constructor. The other 24 casts, among them a TextClock in slot 14 and a ProgressBar
            // in slot 2, still tie each slot to its type.
            Object[] mapped = BindingViews.mapBindings(component, view, 25, null, WidgetWeatherDailyForecastBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) mapped[0];
            RelativeLayout layout1 = (RelativeLayout) mapped[4];
            TextView view1 = (TextView) mapped[18];
            LinearLayout layout2 = (LinearLayout) mapped[15];
            ImageView view2 = (ImageView) mapped[8];
            ImageView view3 = (ImageView) mapped[10];
            ImageView view4 = (ImageView) mapped[22];
            LinearLayout layout3 = (LinearLayout) mapped[1];
            LinearLayout layout4 = (LinearLayout) mapped[7];
            TextView view5 = (TextView) mapped[16];
            TextView view6 = (TextView) mapped[20];
            TextView view7 = (TextView) mapped[19];
            LinearLayout layout5 = (LinearLayout) mapped[21];
            TextView view8 = (TextView) mapped[17];
            ProgressBar bar = (ProgressBar) mapped[2];
            TextView view9 = (TextView) mapped[12];
            TextView view10 = (TextView) mapped[3];
            TextView view11 = (TextView) mapped[9];
            TextView view12 = (TextView) mapped[11];
            TextView view13 = (TextView) mapped[23];
            TextClock clock = (TextClock) mapped[14];
            TextView view14 = (TextView) mapped[6];
            TextView view15 = (TextView) mapped[24];
            TextView view16 = (TextView) mapped[13];
            ImageView view17 = (ImageView) mapped[5];
            WidgetWeatherDailyForecastBinding result = new WidgetWeatherDailyForecastBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERDAILYWEATHERPREVIEW: {
            if (!"layout/widget_weather_daily_weather_preview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_daily_weather_preview is invalid. Received: " + tag);
            }
            LinearLayout layout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            WidgetWeatherDailyWeatherPreviewBinding result = new WidgetWeatherDailyWeatherPreviewBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERLARGE: {
            if (!"layout/widget_weather_large_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_large is invalid. Received: " + tag);
            }
            // 23 slots, 0 to 22, with ProgressBars in slots 2 and 18. As in the daily forecast
            // widget, only slot 0 is passed.
            Object[] mapped = BindingViews.mapBindings(component, view, 23, null, WidgetWeatherLargeBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) mapped[0];
            RelativeLayout layout1 = (RelativeLayout) mapped[4];
            LinearLayout layout2 = (LinearLayout) mapped[14];
            ImageView view1 = (ImageView) mapped[10];
            ImageView view2 = (ImageView) mapped[12];
            ImageView view3 = (ImageView) mapped[20];
            ImageView view4 = (ImageView) mapped[17];
            LinearLayout layout3 = (LinearLayout) mapped[1];
            LinearLayout layout4 = (LinearLayout) mapped[9];
            LinearLayout layout5 = (LinearLayout) mapped[19];
            ProgressBar bar = (ProgressBar) mapped[2];
            ProgressBar bar1 = (ProgressBar) mapped[18];
            TextView view5 = (TextView) mapped[6];
            TextView view6 = (TextView) mapped[3];
            TextView view7 = (TextView) mapped[11];
            TextView view8 = (TextView) mapped[13];
            TextView view9 = (TextView) mapped[21];
            TextView view10 = (TextView) mapped[16];
            TextView view11 = (TextView) mapped[8];
            TextView view12 = (TextView) mapped[22];
            TextView view13 = (TextView) mapped[15];
            TextView view14 = (TextView) mapped[7];
            ImageView view15 = (ImageView) mapped[5];
            WidgetWeatherLargeBinding result = new WidgetWeatherLargeBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERLARGEPREVIEW: {
            if (!"layout/widget_weather_large_preview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_large_preview is invalid. Received: " + tag);
            }
            LinearLayout layout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            WidgetWeatherLargePreviewBinding result = new WidgetWeatherLargePreviewBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERMEDIUM: {
            if (!"layout/widget_weather_medium_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_medium is invalid. Received: " + tag);
            }
            // 16 slots, 0 to 15, with ProgressBars in slots 2 and 11; only slot 0 is passed.
            Object[] mapped = BindingViews.mapBindings(component, view, 16, null, WidgetWeatherMediumBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) mapped[0];
            RelativeLayout layout1 = (RelativeLayout) mapped[4];
            ImageView view1 = (ImageView) mapped[13];
            ImageView view2 = (ImageView) mapped[10];
            LinearLayout layout2 = (LinearLayout) mapped[1];
            LinearLayout layout3 = (LinearLayout) mapped[12];
            ProgressBar bar = (ProgressBar) mapped[2];
            ProgressBar bar1 = (ProgressBar) mapped[11];
            TextView view3 = (TextView) mapped[8];
            TextView view4 = (TextView) mapped[7];
            TextView view5 = (TextView) mapped[3];
            TextView view6 = (TextView) mapped[14];
            TextView view7 = (TextView) mapped[9];
            TextView view8 = (TextView) mapped[5];
            TextView view9 = (TextView) mapped[15];
            TextView view10 = (TextView) mapped[6];
            WidgetWeatherMediumBinding result = new WidgetWeatherMediumBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERMEDIUMPREVIEW: {
            if (!"layout/widget_weather_medium_preview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_medium_preview is invalid. Received: " + tag);
            }
            LinearLayout layout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            WidgetWeatherMediumPreviewBinding result = new WidgetWeatherMediumPreviewBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERSMALL: {
            if (!"layout/widget_weather_small_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_small is invalid. Received: " + tag);
            }
            // 11 slots, 0 to 10, including a TextClock in slot 1 and a ProgressBar in slot 9; only
            // slot 0 is passed.
            Object[] mapped = BindingViews.mapBindings(component, view, 11, null, WidgetWeatherSmallBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) mapped[0];
            LinearLayout layout1 = (LinearLayout) mapped[2];
            ImageView view1 = (ImageView) mapped[7];
            LinearLayout layout2 = (LinearLayout) mapped[8];
            LinearLayout layout3 = (LinearLayout) mapped[5];
            ProgressBar bar = (ProgressBar) mapped[9];
            TextClock clock = (TextClock) mapped[1];
            TextView view2 = (TextView) mapped[10];
            TextView view3 = (TextView) mapped[6];
            TextView view4 = (TextView) mapped[4];
            ImageView view5 = (ImageView) mapped[3];
            WidgetWeatherSmallBinding result = new WidgetWeatherSmallBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERSMALLPREVIEW: {
            if (!"layout/widget_weather_small_preview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_small_preview is invalid. Received: " + tag);
            }
            LinearLayout layout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            WidgetWeatherSmallPreviewBinding result = new WidgetWeatherSmallPreviewBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          case  LAYOUT_WIDGETWEATHERWEEKLYFORECAST: {
            if (!"layout/widget_weather_weekly_forecast_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_weekly_forecast is invalid. Received: " + tag);
            }
            // 14 slots, 0 to 13. Only slot 0 is passed, and the root is cast to RelativeLayout
            // again before its tag is cleared.
            Object[] mapped = BindingViews.mapBindings(component, view, 14, null, WidgetWeatherWeeklyForecastBinding.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) mapped[0];
            RelativeLayout layout1 = (RelativeLayout) mapped[4];
            LinearLayout layout2 = (LinearLayout) mapped[9];
            ImageView view1 = (ImageView) mapped[11];
            LinearLayout layout3 = (LinearLayout) mapped[1];
            LinearLayout layout4 = (LinearLayout) mapped[10];
            ProgressBar bar = (ProgressBar) mapped[2];
            TextView view2 = (TextView) mapped[7];
            TextView view3 = (TextView) mapped[3];
            TextView view4 = (TextView) mapped[12];
            TextView view5 = (TextView) mapped[6];
            TextView view6 = (TextView) mapped[13];
            TextView view7 = (TextView) mapped[8];
            ImageView view8 = (ImageView) mapped[5];
            WidgetWeatherWeeklyForecastBinding result = new WidgetWeatherWeeklyForecastBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            ((RelativeLayout) result.rootView).setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // The six widget preview cases in this switch share this single-slot shape, each with a
          // LinearLayout root.
          case  LAYOUT_WIDGETWEATHERWEEKLYWEATHERPREVIEW: {
            if (!"layout/widget_weather_weekly_weather_preview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_weather_weekly_weather_preview is invalid. Received: " + tag);
            }
            LinearLayout layout = (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            WidgetWeatherWeeklyWeatherPreviewBinding result = new WidgetWeatherWeeklyWeatherPreviewBinding(component, view, layout);
            result.mDirtyFlags = -1L;
            result.rootView.setTag(null);
            result.setRootTag(view);
            result.invalidateAll();
            return result;
          }
          // Every id from 101 to 147 has a case above. This is reached only by an id in that range
          // that gained a constant and a table entry but no case.
          default:
            break;
        }
        // Null here means this mapper has no binding for the layout.
        return null;
      }
    }
    // Reached when the table has no entry (local id 0), or when a table id's group is none of 0, 1
    // and 2. With the current table the second cannot happen, because 151 returns earlier.
    return null;
  }

  /**
   * Resolves a binding from an array of root views. Only four layouts are accepted; any other id,
   * even one in the table, yields null from this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids 72, 116, 117 and 118. The switch has no default, so every other id skips it and
      // reaches the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTNODATAFOUND: {
          if ("layout/layout_no_data_found_0".equals(tag)) {
            // Passes the caller's array itself to the constructor, whereas the single-view path
            // wraps its one view.
            return new LayoutNoDataFoundBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_found is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECURRENTLYATTRS: {
          if ("layout/view_home_currently_attrs_0".equals(tag)) {
            return new ViewHomeCurrentlyAttrsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_currently_attrs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEDAILYFORECAST: {
          if ("layout/view_home_daily_forecast_0".equals(tag)) {
            return new ViewHomeDailyForecastBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_daily_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEHOURLYFORECAST: {
          if ("layout/view_home_hourly_forecast_0".equals(tag)) {
            return new ViewHomeHourlyForecastBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_hourly_forecast is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout and for every table id outside the four above.
    return null;
  }

  /**
   * Handles local ids 1 to 50 for the single-view getDataBinder; the caller has already rejected a
   * null tag, so each case only compares strings. Example: fragment_setup has local id 50, (50 -
   * 1) / 50 = 0, and its case returns FragmentSetupBinding. An id outside 1 to 50 falls to default
   * and returns null.
   */
  public static ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Direct case: a matching tag hands the root to the binding class, and no slots are mapped
      // here.
      case  LAYOUT_ACTIVITYADDLOCATION: {
        if ("layout/activity_add_location_0".equals(tag)) {
          return new ActivityAddLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOBASEDLOCATIONONBOARDING: {
        if ("layout/activity_audio_based_location_onboarding_0".equals(tag)) {
          return new ActivityAudioBasedLocationOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_based_location_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALALERTS: {
        if (!"layout/activity_global_alerts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_global_alerts is invalid. Received: " + tag);
        }
        // Two slots. Slot 1, a FragmentContainerView, is checked by its cast, but only slot 0 goes
        // to the constructor.
        Object[] mapped = BindingViews.mapBindings(component, view, 2, null, ActivityGlobalAlertsBinding.sViewsWithIds);
        FragmentContainerView view1 = (FragmentContainerView) mapped[1];
        ConstraintLayout layout = (ConstraintLayout) mapped[0];
        ActivityGlobalAlertsBinding result = new ActivityGlobalAlertsBinding(component, view, layout);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADARSEARCH: {
        if (!"layout/activity_radar_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_radar_search is invalid. Received: " + tag);
        }
        // A count of 1 with no id table, so only the root FrameLayout is mapped.
        FrameLayout layout = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
        ActivityRadarSearchBinding result = new ActivityRadarSearchBinding(component, view, layout);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_ACTIVITYWIDGETOVERLAY: {
        if (!"layout/activity_widget_overlay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_widget_overlay is invalid. Received: " + tag);
        }
        // Three slots passed in the order 1, 2, 0: a LinearLayout, an AppCompatImageView, then the
        // root ConstraintLayout.
        Object[] mapped = BindingViews.mapBindings(component, view, 3, null, ActivityWidgetOverlayBinding.sViewsWithIds);
        LinearLayout layout = (LinearLayout) mapped[1];
        AppCompatImageView view1 = (AppCompatImageView) mapped[2];
        ConstraintLayout layout1 = (ConstraintLayout) mapped[0];
        ActivityWidgetOverlayBinding result = new ActivityWidgetOverlayBinding(component, view, layout, view1, layout1);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_ACTIVITYWIDGETS: {
        if ("layout/activity_widgets_0".equals(tag)) {
          return new ActivityWidgetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widgets is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOCATIONSPAGER: {
        if ("layout/adapter_locations_pager_0".equals(tag)) {
          return new AdapterLocationsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_locations_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRPOLLUTIONBOTTOMSHEET: {
        if ("layout/airpollution_bottom_sheet_0".equals(tag)) {
          return new AirpollutionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for airpollution_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTEXTSHIMMERCONTAINERVIEW: {
        if (!"layout/app_text_shimmer_container_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_text_shimmer_container_view is invalid. Received: " + tag);
        }
        // The root of this layout is itself the AppCompatTextView, so the single slot is both the
        // view passed in and the binding's root.
        AppCompatTextView view1 = (AppCompatTextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
        AppTextShimmerContainerViewBinding result = new AppTextShimmerContainerViewBinding(component, view, view1);
        result.mDirtyFlags = -1L;
        ((AppCompatTextView) result.rootView).setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_APPTOOLBAR: {
        if (!"layout/app_tool_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_tool_bar is invalid. Received: " + tag);
        }
        // Seven slots, all passed in the order 6, 3, 5, 4, 0, 2, 1; slot 0 is the Toolbar.
        Object[] mapped = BindingViews.mapBindings(component, view, 7, null, AppToolBarBinding.sViewsWithIds);
        View view1 = (View) mapped[6];
        AppCompatImageView view2 = (AppCompatImageView) mapped[3];
        AppCompatImageView view3 = (AppCompatImageView) mapped[5];
        AppCompatImageView view4 = (AppCompatImageView) mapped[4];
        Toolbar toolbar = (Toolbar) mapped[0];
        AppCompatTextView view5 = (AppCompatTextView) mapped[2];
        ConstraintLayout layout = (ConstraintLayout) mapped[1];
        AppToolBarBinding result = new AppToolBarBinding(component, view, view1, view2, view3, view4, toolbar, view5, layout);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_AQIMETERLAYOUT: {
        if (!"layout/aqi_meter_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aqi_meter_layout is invalid. Received: " + tag);
        }
        // Five slots. Only slots 0 and 4 are passed, while slots 1, 2 and 3, one of them a
        // Guideline, are tied to their types by the casts.
        Object[] mapped = BindingViews.mapBindings(component, view, 5, null, AqiMeterLayoutBinding.sViewsWithIds);
        FrameLayout layout = (FrameLayout) mapped[0];
        ConstraintLayout layout1 = (ConstraintLayout) mapped[1];
        AppCompatImageView view1 = (AppCompatImageView) mapped[2];
        AppCompatImageView view2 = (AppCompatImageView) mapped[4];
        Guideline guideline = (Guideline) mapped[3];
        AqiMeterLayoutBinding result = new AqiMeterLayoutBinding(component, view, layout, view2);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_AQIPROGRESSVIEW: {
        if ("layout/aqi_progress_view_0".equals(tag)) {
          return new AqiProgressViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aqi_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AQIWIDGET: {
        if (!"layout/aqi_widget_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aqi_widget is invalid. Received: " + tag);
        }
        // Fifteen slots, 0 to 14; the constructor takes slots 0, 11, 2, 14 and 6.
        Object[] mapped = BindingViews.mapBindings(component, view, 15, null, AqiWidgetBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) mapped[0];
        RelativeLayout layout1 = (RelativeLayout) mapped[4];
        ImageView view1 = (ImageView) mapped[12];
        LinearLayout layout2 = (LinearLayout) mapped[1];
        LinearLayout layout3 = (LinearLayout) mapped[11];
        ProgressBar bar = (ProgressBar) mapped[2];
        TextView view2 = (TextView) mapped[7];
        TextView view3 = (TextView) mapped[10];
        TextView view4 = (TextView) mapped[9];
        TextView view5 = (TextView) mapped[8];
        TextView view6 = (TextView) mapped[5];
        TextView view7 = (TextView) mapped[3];
        TextView view8 = (TextView) mapped[13];
        TextView view9 = (TextView) mapped[14];
        TextView view10 = (TextView) mapped[6];
        AqiWidgetBinding result = new AqiWidgetBinding(component, view, layout, layout3, bar, view9, view10);
        // The root is cast to RelativeLayout again, matching the cast of slot 0, before its tag is
        // cleared.
        result.mDirtyFlags = -1L;
        ((RelativeLayout) result.rootView).setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_BOTTOMSHEETLOCATIONENABLE: {
        if ("layout/bottom_sheet_location_enable_0".equals(tag)) {
          return new BottomSheetLocationEnableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_location_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSEARCHCURRENT: {
        if ("layout/card_search_current_0".equals(tag)) {
          return new CardSearchCurrentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_search_current is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSEARCHPOPULAR: {
        if ("layout/card_search_popular_0".equals(tag)) {
          return new CardSearchPopularBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_search_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSEARCHSAVED: {
        if ("layout/card_search_saved_0".equals(tag)) {
          // Builds SavedCardItemBinding for card_search_saved.
          return new SavedCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_search_saved is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTSUMMARYVIEW: {
        if ("layout/current_summary_view_0".equals(tag)) {
          return new CurrentSummaryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for current_summary_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLOCATION: {
        if (!"layout/fragment_add_location_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_add_location is invalid. Received: " + tag);
        }
        // With sIncludes passed, slot 1 holds the include's SearchToolbarBinding rather than a
        // view, as the cast below requires; there are eleven slots in all, 0 to 10.
        Object[] mapped = BindingViews.mapBindings(component, view, 11, FragmentAddLocationBinding.sIncludes, FragmentAddLocationBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) mapped[3];
        AppCompatImageView view2 = (AppCompatImageView) mapped[6];
        Group group1 = (Group) mapped[10];
        SearchToolbarBinding searchToolbar = (SearchToolbarBinding) mapped[1];
        AppCompatTextView view3 = (AppCompatTextView) mapped[7];
        ConstraintLayout layout = (ConstraintLayout) mapped[0];
        RecyclerView view4 = (RecyclerView) mapped[8];
        RecyclerView view5 = (RecyclerView) mapped[9];
        AppCompatImageView view6 = (AppCompatImageView) mapped[5];
        AppCardView view7 = (AppCardView) mapped[2];
        AppCompatEditText text = (AppCompatEditText) mapped[4];
        // Only slots 1 and 0 are passed; the other nine slots are held to their types by the
        // casts.
        FragmentAddLocationBinding result = new FragmentAddLocationBinding(component, view, searchToolbar, layout);
        result.mDirtyFlags = -1L;
        // Registers the include as contained in this binding before the root tag is cleared and
        // before setRootTag and invalidateAll. searchToolbarBinding must be the object passed to
        // the constructor for this to reach the include from slot 1.
        result.setContainedBinding(result.searchToolbarBinding);
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_FRAGMENTAIRQUALITY: {
        if ("layout/fragment_air_quality_0".equals(tag)) {
          return new FragmentAirQualityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDETAIL: {
        if ("layout/fragment_alert_detail_0".equals(tag)) {
          return new FragmentAlertDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTLIST: {
        if ("layout/fragment_alert_list_0".equals(tag)) {
          // Builds AlertListBinding for fragment_alert_list.
          return new AlertListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOFALLBACK: {
        if (!"layout/fragment_audio_fallback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_audio_fallback is invalid. Received: " + tag);
        }
        // Eleven slots. The constructor takes slots 8, 9, 6, 5, 0 and 1, and two of those, slots 8
        // and 6, are LottieAnimationView instances.
        Object[] mapped = BindingViews.mapBindings(component, view, 11, null, FragmentAudioFallbackBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[7];
        LottieAnimationView view1 = (LottieAnimationView) mapped[8];
        AppCompatTextView view2 = (AppCompatTextView) mapped[10];
        LinearLayout layout1 = (LinearLayout) mapped[9];
        AppCompatImageView view3 = (AppCompatImageView) mapped[4];
        LottieAnimationView view4 = (LottieAnimationView) mapped[6];
        AppCompatImageView view5 = (AppCompatImageView) mapped[3];
        AppCompatImageView view6 = (AppCompatImageView) mapped[5];
        ConstraintLayout layout2 = (ConstraintLayout) mapped[0];
        AppCompatTextView view7 = (AppCompatTextView) mapped[2];
        AppCompatTextView view8 = (AppCompatTextView) mapped[1];
        FragmentAudioFallbackBinding result = new FragmentAudioFallbackBinding(component, view, view1, layout1, view4, view6, layout2, view8);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_FRAGMENTAUDIOONBOARDINGVARIANT: {
        if ("layout/fragment_audio_onboarding_variant_0".equals(tag)) {
          return new FragmentAudioOnboardingVariantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_onboarding_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPERMISSION: {
        if ("layout/fragment_audio_permission_0".equals(tag)) {
          return new FragmentAudioPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYFORECAST: {
        if (!"layout/fragment_daily_forecast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_daily_forecast is invalid. Received: " + tag);
        }
        // Twelve slots with sIncludes. Slots 2 to 5 hold the header, summary, chart and sun
        // bindings, whose layouts are local ids 148 to 151.
        Object[] mapped = BindingViews.mapBindings(component, view, 12, FragmentDailyForecastBinding.sIncludes, FragmentDailyForecastBinding.sViewsWithIds);
        DailyForecastChartBinding chart = (DailyForecastChartBinding) mapped[4];
        DailyForecastHeaderBinding header = (DailyForecastHeaderBinding) mapped[2];
        RecyclerView view1 = (RecyclerView) mapped[10];
        RecyclerView view2 = (RecyclerView) mapped[8];
        LinearLayout layout = (LinearLayout) mapped[1];
        FrameLayout layout1 = (FrameLayout) mapped[11];
        FrameLayout layout2 = (FrameLayout) mapped[9];
        ConstraintLayout layout3 = (ConstraintLayout) mapped[6];
        NestedScrollView view3 = (NestedScrollView) mapped[7];
        DailyForecastSunBinding sun = (DailyForecastSunBinding) mapped[5];
        SwipeRefreshLayout layout4 = (SwipeRefreshLayout) mapped[0];
        DailyForecastSummaryBinding summary = (DailyForecastSummaryBinding) mapped[3];
        // All twelve slots are passed, in the order 4, 2, 10, 8, 1, 11, 9, 6, 7, 5, 0, 3. The two
        // RecyclerViews and the two FrameLayouts share types, so swapping either pair would still
        // compile.
        FragmentDailyForecastBinding result = new FragmentDailyForecastBinding(component, view, chart, header, view1, view2, layout, layout1, layout2, layout3, view3, sun,
            layout4, summary);
        result.mDirtyFlags = -1L;
        // All four includes are registered as contained bindings, interleaved with clearing the
        // tags of contentLayout and the root. Each registration happens before setRootTag and
        // invalidateAll.
        result.setContainedBinding(result.chartBinding);
        result.setContainedBinding(result.headerBinding);
        // contentLayout is a second view, besides the root, whose marker tag is cleared here.
        result.contentLayout.setTag(null);
        result.setContainedBinding(result.sunBinding);
        result.rootView.setTag(null);
        result.setContainedBinding(result.summaryBinding);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_FRAGMENTFORECAST: {
        if ("layout/fragment_forecast_0".equals(tag)) {
          return new FragmentForecastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTFALLBACK: {
        if ("layout/fragment_forecast_fallback_0".equals(tag)) {
          return new FragmentForecastFallbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_fallback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTONBOARDING: {
        if ("layout/fragment_forecast_onboarding_0".equals(tag)) {
          return new FragmentForecastOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTONBOARDINGSTEP1: {
        if ("layout/fragment_forecast_onboarding_step_1_0".equals(tag)) {
          return new FragmentForecastOnboardingStep1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_onboarding_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTONBOARDINGSTEP2: {
        if ("layout/fragment_forecast_onboarding_step_2_0".equals(tag)) {
          return new FragmentForecastOnboardingStep2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_onboarding_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOURLYFORECAST: {
        if (!"layout/fragment_hourly_forecast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_hourly_forecast is invalid. Received: " + tag);
        }
        // Three slots passed in the order 2, 1, 0: a RecyclerView, a ConstraintLayout, then the
        // root SwipeRefreshLayout.
        Object[] mapped = BindingViews.mapBindings(component, view, 3, null, FragmentHourlyForecastBinding.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) mapped[2];
        ConstraintLayout layout = (ConstraintLayout) mapped[1];
        SwipeRefreshLayout layout1 = (SwipeRefreshLayout) mapped[0];
        FragmentHourlyForecastBinding result = new FragmentHourlyForecastBinding(component, view, view1, layout, layout1);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if (!"layout/fragment_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        // Three slots passed in slot order 0, 1, 2.
        Object[] mapped = BindingViews.mapBindings(component, view, 3, null, FragmentLoadingBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[0];
        AppCompatImageView view1 = (AppCompatImageView) mapped[1];
        AppCompatTextView view2 = (AppCompatTextView) mapped[2];
        FragmentLoadingBinding result = new FragmentLoadingBinding(component, view, layout, view1, view2);
        result.mDirtyFlags = -1L;
        ((ConstraintLayout) result.rootView).setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_FRAGMENTMYLOCATIONS: {
        if ("layout/fragment_my_locations_0".equals(tag)) {
          // Builds MyLocationsBinding for fragment_my_locations.
          return new MyLocationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGBANNER: {
        if ("layout/fragment_onboarding_banner_0".equals(tag)) {
          return new FragmentOnboardingBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGVARIANT1: {
        if ("layout/fragment_onboarding_variant_1_0".equals(tag)) {
          return new FragmentOnboardingVariant1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_variant_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP1: {
        if ("layout/fragment_onboarding_variant_1_step_1_0".equals(tag)) {
          return new FragmentOnboardingVariant1Step1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_variant_1_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP2: {
        if ("layout/fragment_onboarding_variant_1_step_2_0".equals(tag)) {
          return new FragmentOnboardingVariant1Step2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_variant_1_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGVARIANT1STEP3: {
        if (!"layout/fragment_onboarding_variant_1_step_3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_onboarding_variant_1_step_3 is invalid. Received: " + tag);
        }
        // Ten slots, 0 to 9. Only slot 0, the root ConstraintLayout, is passed, and it is cast
        // again before its tag is cleared.
        Object[] mapped = BindingViews.mapBindings(component, view, 10, null, FragmentOnboardingVariant1Step3Binding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[5];
        AppCompatTextView view1 = (AppCompatTextView) mapped[9];
        LottieAnimationView view2 = (LottieAnimationView) mapped[6];
        AppCompatTextView view3 = (AppCompatTextView) mapped[8];
        LinearLayout layout1 = (LinearLayout) mapped[7];
        ConstraintLayout layout2 = (ConstraintLayout) mapped[0];
        AppCompatTextView view4 = (AppCompatTextView) mapped[1];
        AppCompatTextView view5 = (AppCompatTextView) mapped[4];
        AppCompatTextView view6 = (AppCompatTextView) mapped[3];
        AppCompatTextView view7 = (AppCompatTextView) mapped[2];
        FragmentOnboardingVariant1Step3Binding result = new FragmentOnboardingVariant1Step3Binding(component, view, layout2);
        result.mDirtyFlags = -1L;
        ((ConstraintLayout) result.rootView).setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_FRAGMENTONBOARDINGVARIANT2: {
        if ("layout/fragment_onboarding_variant_2_0".equals(tag)) {
          return new FragmentOnboardingVariant2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_variant_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSION: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADAR: {
        if ("layout/fragment_radar_0".equals(tag)) {
          return new FragmentRadarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADARHOME: {
        if ("layout/fragment_radar_home_0".equals(tag)) {
          return new FragmentRadarHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADARLAYERS: {
        if ("layout/fragment_radar_layers_0".equals(tag)) {
          return new FragmentRadarLayersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar_layers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADARSEARCH: {
        if (!"layout/fragment_radar_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_radar_search is invalid. Received: " + tag);
        }
        // Eight slots with sIncludes; slot 1 is the included SearchToolbarBinding, handled as in
        // fragment_add_location.
        Object[] mapped = BindingViews.mapBindings(component, view, 8, FragmentRadarSearchBinding.sIncludes, FragmentRadarSearchBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) mapped[3];
        AppCompatImageView view2 = (AppCompatImageView) mapped[6];
        SearchToolbarBinding searchToolbar = (SearchToolbarBinding) mapped[1];
        ConstraintLayout layout = (ConstraintLayout) mapped[0];
        RecyclerView view3 = (RecyclerView) mapped[7];
        AppCompatImageView view4 = (AppCompatImageView) mapped[5];
        AppCardView view5 = (AppCardView) mapped[2];
        AppCompatEditText text = (AppCompatEditText) mapped[4];
        // Slots 3, 6, 1, 0, 7, 5 and 4 are passed; slot 2, an AppCardView, is only cast.
        FragmentRadarSearchBinding result = new FragmentRadarSearchBinding(component, view, view1, view2, searchToolbar, layout, view3, view4, text);
        result.mDirtyFlags = -1L;
        result.setContainedBinding(result.searchToolbarBinding);
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          // Builds PickerBindingImpl for fragment_settings.
          return new PickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUP: {
        if ("layout/fragment_setup_0".equals(tag)) {
          return new FragmentSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
      }
      // Only ids outside 1 to 50 land here, as every id in that range has a case.
      default:
        return null;
    }
  }

  /**
   * Handles local ids 51 to 100 the same way group 0 handles its range. Example: item_alert is 59,
   * (59 - 1) / 50 = 1, and its case returns ItemAlertBinding once the tag matches.
   */
  public static ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTSETUPAUDIO: {
        if ("layout/fragment_setup_audio_0".equals(tag)) {
          return new FragmentSetupAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERSHAREBOTTOMSHEET: {
        if ("layout/fragment_weather_share_bottom_sheet_0".equals(tag)) {
          return new FragmentWeatherShareBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_share_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETS: {
        if ("layout/fragment_widgets_0".equals(tag)) {
          return new FragmentWidgetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widgets is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDAILYFORECASTITEM: {
        if ("layout/home_daily_forecast_item_0".equals(tag)) {
          return new HomeDailyForecastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_daily_forecast_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHOURLYFORECASTITEM: {
        if ("layout/home_hourly_forecast_item_0".equals(tag)) {
          return new HomeHourlyForecastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hourly_forecast_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOURLYFORECASTDAYLISTITEM: {
        if ("layout/hourly_forecast_day_list_item_0".equals(tag)) {
          return new HourlyForecastDayListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hourly_forecast_day_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOURLYFORECASTHOURLISTITEM: {
        if ("layout/hourly_forecast_hour_list_item_0".equals(tag)) {
          return new HourlyForecastHourListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hourly_forecast_hour_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOURLYMOREDETAILLISTITEM: {
        if ("layout/hourly_more_detail_list_item_0".equals(tag)) {
          return new HourlyMoreDetailListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hourly_more_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERT: {
        if ("layout/item_alert_0".equals(tag)) {
          return new ItemAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTDATEHEADER: {
        if (!"layout/item_alert_date_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_alert_date_header is invalid. Received: " + tag);
        }
        // The root of item_alert_date_header is a TextView, and it is the only slot.
        TextView view1 = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
        ItemAlertDateHeaderBinding result = new ItemAlertDateHeaderBinding(component, view, view1);
        // After all dirty flags are raised, the root is cast back to TextView to clear its tag.
        result.mDirtyFlags = -1L;
        ((TextView) result.rootView).setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_ITEMHOURLYFORECASTAD: {
        if (!"layout/item_hourly_forecast_ad_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hourly_forecast_ad is invalid. Received: " + tag);
        }
        // Single slot: the FrameLayout root.
        FrameLayout layout = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
        ItemHourlyForecastAdBinding result = new ItemHourlyForecastAdBinding(component, view, layout);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_ITEMHOURLYFORECASTDATA: {
        if ("layout/item_hourly_forecast_data_0".equals(tag)) {
          return new ItemHourlyForecastDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hourly_forecast_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOURLYFORECASTTITLE: {
        if (!"layout/item_hourly_forecast_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hourly_forecast_title is invalid. Received: " + tag);
        }
        // Single slot: the AppCompatTextView root. Unlike item_alert_date_header, its tag is
        // cleared through rootView without a cast.
        AppCompatTextView view1 = (AppCompatTextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
        ItemHourlyForecastTitleBinding result = new ItemHourlyForecastTitleBinding(component, view, view1);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_ITEMPAGERLOCATIONS: {
        if ("layout/item_pager_locations_0".equals(tag)) {
          return new ItemPagerLocationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCURRENT: {
        if ("layout/item_search_current_0".equals(tag)) {
          return new ItemSearchCurrentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_current is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOPULAR: {
        if ("layout/item_search_popular_0".equals(tag)) {
          // Builds PopularItemBinding for item_search_popular.
          return new PopularItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          // Builds SearchResultItemBinding for item_search_result.
          return new SearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSAVED: {
        if ("layout/item_search_saved_0".equals(tag)) {
          // Builds SavedItemBinding for item_search_saved.
          return new SavedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_saved is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYCOLLAPSENOTIFICATION: {
        if ("layout/layout_daily_collapse_notification_0".equals(tag)) {
          return new LayoutDailyCollapseNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_collapse_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYNOTIFICATION: {
        if ("layout/layout_daily_notification_0".equals(tag)) {
          return new LayoutDailyNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAZYLOADINGSCREEN: {
        if (!"layout/layout_lazy_loading_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_lazy_loading_screen is invalid. Received: " + tag);
        }
        // Fourteen slots, 0 to 13. The constructor takes slots 10, 9, 2, 0, 3, 1 and 11, and the
        // seven AppCompatTextView slots are only cast.
        Object[] mapped = BindingViews.mapBindings(component, view, 14, null, LayoutLazyLoadingScreenBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[10];
        LinearLayout layout1 = (LinearLayout) mapped[9];
        AppCompatTextView view1 = (AppCompatTextView) mapped[5];
        ConstraintLayout layout2 = (ConstraintLayout) mapped[2];
        AppCompatTextView view2 = (AppCompatTextView) mapped[6];
        ConstraintLayout layout3 = (ConstraintLayout) mapped[0];
        View view3 = (View) mapped[3];
        AppCompatTextView view4 = (AppCompatTextView) mapped[13];
        AppCompatTextView view5 = (AppCompatTextView) mapped[12];
        AppCompatTextView view6 = (AppCompatTextView) mapped[8];
        AppCompatTextView view7 = (AppCompatTextView) mapped[7];
        AppCompatTextView view8 = (AppCompatTextView) mapped[4];
        ViewSwitcher switcher = (ViewSwitcher) mapped[1];
        LottieAnimationView view9 = (LottieAnimationView) mapped[11];
        LayoutLazyLoadingScreenBinding result = new LayoutLazyLoadingScreenBinding(component, view, layout, layout1, layout2, layout3, view3, switcher, view9);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_LAYOUTNODATAFOUND: {
        if ("layout/layout_no_data_found_0".equals(tag)) {
          // Wraps the view in a one-element array for the array-taking constructor. The array
          // overload of getDataBinder reaches the same class with the caller's array.
          return new LayoutNoDataFoundBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_no_data_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTINIPLOCATION: {
        if ("layout/layout_optin_ip_location_0".equals(tag)) {
          return new LayoutOptinIpLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optin_ip_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTINLOCATIONPROMPT: {
        if (!"layout/layout_optin_location_prompt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_optin_location_prompt is invalid. Received: " + tag);
        }
        // Five slots; slots 4 and 0 go to the constructor, and slots 1 to 3 only to their casts.
        Object[] mapped = BindingViews.mapBindings(component, view, 5, null, LayoutOptinLocationPromptBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[1];
        AppCompatTextView view1 = (AppCompatTextView) mapped[4];
        AppCompatImageView view2 = (AppCompatImageView) mapped[2];
        ConstraintLayout layout1 = (ConstraintLayout) mapped[0];
        AppCompatTextView view3 = (AppCompatTextView) mapped[3];
        LayoutOptinLocationPromptBinding result = new LayoutOptinLocationPromptBinding(component, view, view1, layout1);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_LAYOUTOPTINNULLLOCATION: {
        if ("layout/layout_optin_null_location_0".equals(tag)) {
          return new LayoutOptinNullLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optin_null_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERAIRPOLLUTIONITEM: {
        if ("layout/layout_shimmer_air_pollution_item_0".equals(tag)) {
          return new LayoutShimmerAirPollutionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_air_pollution_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERAIRQUALITY: {
        if ("layout/layout_shimmer_air_quality_0".equals(tag)) {
          return new LayoutShimmerAirQualityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERAQI: {
        if (!"layout/layout_shimmer_aqi_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_shimmer_aqi is invalid. Received: " + tag);
        }
        // Sixteen slots, 0 to 15. Fifteen are passed, and only slot 2, a SemiCircleArcProgressBar,
        // is left to its cast.
        Object[] mapped = BindingViews.mapBindings(component, view, 16, null, LayoutShimmerAqiBinding.sViewsWithIds);
        AppCardView view1 = (AppCardView) mapped[0];
        View view2 = (View) mapped[3];
        View view3 = (View) mapped[11];
        View view4 = (View) mapped[13];
        View view5 = (View) mapped[15];
        View view6 = (View) mapped[10];
        View view7 = (View) mapped[12];
        View view8 = (View) mapped[14];
        View view9 = (View) mapped[5];
        View view10 = (View) mapped[6];
        View view11 = (View) mapped[7];
        View view12 = (View) mapped[8];
        View view13 = (View) mapped[9];
        View view14 = (View) mapped[1];
        SemiCircleArcProgressBar bar = (SemiCircleArcProgressBar) mapped[2];
        View view15 = (View) mapped[4];
        // Fourteen of these arguments are plain View, so their order can be swapped without a
        // compile error. It must match the constructor's parameters.
        LayoutShimmerAqiBinding result = new LayoutShimmerAqiBinding(component, view, view1, view2, view3, view4, view5, view6, view7, view8, view9,
            view10, view11, view12, view13, view14, view15);
        result.mDirtyFlags = -1L;
        result.rootView.setTag(null);
        result.setRootTag(view);
        result.invalidateAll();
        return result;
      }
      case  LAYOUT_LAYOUTSHIMMERCURRENTWEATHER: {
        if ("layout/layout_shimmer_current_weather_0".equals(tag)) {
          return new LayoutShimmerCurrentWeatherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_current_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERDAILYFORECAST: {
        if ("layout/layout_shimmer_daily_forecast_0".equals(tag)) {
          return new LayoutShimmerDailyForecastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_daily_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERDAILYFORECASTLISTITEM: {
        if ("layout/layout_shimmer_daily_forecast_list_item_0".equals(tag)) {
          return new LayoutShimmerDailyForecastListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_daily_forecast_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOMEAQI: {
        if ("layout/layout_shimmer_home_aqi_0".equals(tag)) {
          return new LayoutShimmerHomeAqiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_home_aqi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOMECURRENTATTRS: {
        if ("layout/layout_shimmer_home_current_attrs_0".equals(tag)) {
          return new LayoutShimmerHomeCurrentAttrsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_home_current_attrs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOMEDAILYFORECAST: {
        if ("layout/layout_shimmer_home_daily_forecast_0".equals(tag)) {
          return new LayoutShimmerHomeDailyForecastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_home_daily_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOMEHOURLYFORECAST: {
        if ("layout/layout_shimmer_home_hourly_forecast_0".equals(tag)) {
          return new LayoutShimmerHomeHourlyForecastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_home_hourly_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOMEHOURLYITEM: {
        if ("layout/layout_shimmer_home_hourly_item_0".equals(tag)) {
          return new LayoutShimmerHomeHourlyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_home_hourly_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOMELIVERADAR: {
        if ("layout/layout_shimmer_home_live_radar_0".equals(tag)) {
          return new LayoutShimmerHomeLiveRadarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_home_live_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOURLYFORECAST: {
        if ("layout/layout_shimmer_hourly_forecast_0".equals(tag)) {
          return new LayoutShimmerHourlyForecastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_hourly_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOURLYFORECASTATTR: {
        if ("layout/layout_shimmer_hourly_forecast_attr_0".equals(tag)) {
          return new LayoutShimmerHourlyForecastAttrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_hourly_forecast_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHOURLYFORECASTITEM: {
        if ("layout/layout_shimmer_hourly_forecast_item_0".equals(tag)) {
          return new LayoutShimmerHourlyForecastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_hourly_forecast_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERLOCATIONTOOLBAR: {
        if ("layout/layout_shimmer_location_toolbar_0".equals(tag)) {
          return new LayoutShimmerLocationToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_location_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERNEWS: {
        if ("layout/layout_shimmer_news_0".equals(tag)) {
          return new LayoutShimmerNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERNEWSITEM: {
        if ("layout/layout_shimmer_news_item_0".equals(tag)) {
          return new LayoutShimmerNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERSUNMOONVIEW: {
        if ("layout/layout_shimmer_sun_moon_view_0".equals(tag)) {
          return new LayoutShimmerSunMoonViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_sun_moon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERWEATHERATTRITEM: {
        if ("layout/layout_shimmer_weather_attr_item_0".equals(tag)) {
          return new LayoutShimmerWeatherAttrItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_weather_attr_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERWEATHERROW: {
        if ("layout/layout_shimmer_weather_row_0".equals(tag)) {
          return new LayoutShimmerWeatherRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_weather_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEEKLYCOLLAPSENOTIFICATION: {
        if ("layout/layout_weekly_collapse_notification_0".equals(tag)) {
          return new LayoutWeeklyCollapseNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weekly_collapse_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEEKLYNOTIFICATION: {
        if ("layout/layout_weekly_notification_0".equals(tag)) {
          return new LayoutWeeklyNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weekly_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWELCOMESCREEN: {
        if ("layout/layout_welcome_screen_0".equals(tag)) {
          return new LayoutWelcomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONITEMVIEW: {
        if ("layout/location_item_view_0".equals(tag)) {
          return new LocationItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_item_view is invalid. Received: " + tag);
      }
      // Only ids outside 51 to 100 land here, as every id in that range has a case.
      default:
        return null;
    }
  }

  /**
   * Maps a tag string to a layout id through LayoutIdLookup.keys. A null tag returns 0 before any
   * lookup, and so does a tag with no entry.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast requires the lookup's values to be Integer; a value of any other type throws
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    // Unboxes the Integer when present. 0 stands for an unknown tag, and a valid resource id is
    // never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local id into its string name through BrIdLookup.keys and returns whatever that lookup
   * yields; no default is supplied here.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIdLookup.keys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules so their layouts can be resolved too. Each call builds a
   * fresh list and fresh mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's base adapters mapper comes first, followed by the two app-module
    // mappers in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.shared.DataBinderMapperImpl());
    result.add(new com.welrovan.android.base.DataBinderMapperImpl());
    return result;
  }
}
