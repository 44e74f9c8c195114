/*
 * Builds, once during class initialization, a static lookup from string tags of the form
 * "layout/<name>_0" to the matching int ids in the imported R.layout class. A static initializer
 * fills a local HashMap with 147 put calls and only then assigns it to the public layoutNames
 * field, the class's one declared field. Callers read the map by exact tag and get a boxed Integer
 * back. The class is abstract, declares no methods and holds no instance state.
 */
package jaltetix;

import com.android.launcher3.R;

import java.util.HashMap;

// Maps data-binding layout tags to their layout resource ids.
public abstract class DataBindingLayoutMap2 {

    /**
     * A raw HashMap, so get returns Object and callers must cast it to Integer. A tag that is
     * absent, misspelled, or lacks the "layout/" prefix or "_0" suffix yields null, and unboxing
     * that null into an int throws NullPointerException. final only stops the field from being
     * reassigned; the map it holds is an ordinary mutable HashMap.
     */
    public static final HashMap layoutNames;

    static {


        // The initial capacity of 147 matches the number of puts below. HashMap rounds it up to a
        // 256-slot table whose resize threshold is 0.75 × 256 = 192, so all 147 entries go in
        // without a rehash. Filling a local and assigning the field last means layoutNames is
        // never seen half-filled once class initialization completes.
        HashMap h = new HashMap(147);

        // Each key is "layout/" plus the resource name plus "_0", and each value is the R.layout
        // constant of that same name, autoboxed to Integer. For example, the tag
        // "layout/activity_add_location_0" resolves to R.layout.activity_add_location. Entries are
        // listed in alphabetical order of name, which only helps when reading this list, since
        // HashMap iteration order does not follow insertion order.
        h.put("layout/activity_add_location_0", R.layout.activity_add_location);
        h.put("layout/activity_audio_based_location_onboarding_0", R.layout.activity_audio_based_location_onboarding);
        h.put("layout/activity_global_alerts_0", R.layout.activity_global_alerts);
        h.put("layout/activity_navigation_0", R.layout.activity_navigation);
        h.put("layout/activity_radar_search_0", R.layout.activity_radar_search);
        h.put("layout/activity_widget_overlay_0", R.layout.activity_widget_overlay);
        h.put("layout/activity_widgets_0", R.layout.activity_widgets);
        h.put("layout/adapter_locations_pager_0", R.layout.adapter_locations_pager);
        h.put("layout/airpollution_bottom_sheet_0", R.layout.airpollution_bottom_sheet);
        h.put("layout/app_text_shimmer_container_view_0", R.layout.app_text_shimmer_container_view);
        h.put("layout/app_tool_bar_0", R.layout.app_tool_bar);
        h.put("layout/aqi_meter_layout_0", R.layout.aqi_meter_layout);
        h.put("layout/aqi_progress_view_0", R.layout.aqi_progress_view);
        h.put("layout/aqi_widget_0", R.layout.aqi_widget);
        h.put("layout/bottom_sheet_location_enable_0", R.layout.bottom_sheet_location_enable);
        h.put("layout/card_search_current_0", R.layout.card_search_current);
        h.put("layout/card_search_popular_0", R.layout.card_search_popular);
        h.put("layout/card_search_saved_0", R.layout.card_search_saved);
        h.put("layout/current_summary_view_0", R.layout.current_summary_view);
        // The 34 fragment_ entries start here. When adding one, keep the tag text and the R.layout
        // name in step: the compiler checks only that the R.layout reference exists, never the
        // string.
        h.put("layout/fragment_add_location_0", R.layout.fragment_add_location);
        h.put("layout/fragment_air_quality_0", R.layout.fragment_air_quality);
        h.put("layout/fragment_alert_detail_0", R.layout.fragment_alert_detail);
        h.put("layout/fragment_alert_list_0", R.layout.fragment_alert_list);
        h.put("layout/fragment_audio_fallback_0", R.layout.fragment_audio_fallback);
        h.put("layout/fragment_audio_onboarding_variant_0", R.layout.fragment_audio_onboarding_variant);
        h.put("layout/fragment_audio_permission_0", R.layout.fragment_audio_permission);
        h.put("layout/fragment_daily_forecast_0", R.layout.fragment_daily_forecast);
        h.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
        h.put("layout/fragment_forecast_fallback_0", R.layout.fragment_forecast_fallback);
        h.put("layout/fragment_forecast_onboarding_0", R.layout.fragment_forecast_onboarding);
        // Names that already end in a digit still get the "_0" suffix, so
        // R.layout.fragment_forecast_onboarding_step_1 is keyed
        // "layout/fragment_forecast_onboarding_step_1_0". Recovering a name from a tag means
        // stripping exactly the last "_0", not every trailing digit group.
        h.put("layout/fragment_forecast_onboarding_step_1_0", R.layout.fragment_forecast_onboarding_step_1);
        h.put("layout/fragment_forecast_onboarding_step_2_0", R.layout.fragment_forecast_onboarding_step_2);
        h.put("layout/fragment_hourly_forecast_0", R.layout.fragment_hourly_forecast);
        h.put("layout/fragment_loading_0", R.layout.fragment_loading);
        h.put("layout/fragment_my_locations_0", R.layout.fragment_my_locations);
        h.put("layout/fragment_news_0", R.layout.fragment_news);
        h.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
        h.put("layout/fragment_onboarding_banner_0", R.layout.fragment_onboarding_banner);
        h.put("layout/fragment_onboarding_variant_1_0", R.layout.fragment_onboarding_variant_1);
        h.put("layout/fragment_onboarding_variant_1_step_1_0", R.layout.fragment_onboarding_variant_1_step_1);
        h.put("layout/fragment_onboarding_variant_1_step_2_0", R.layout.fragment_onboarding_variant_1_step_2);
        h.put("layout/fragment_onboarding_variant_1_step_3_0", R.layout.fragment_onboarding_variant_1_step_3);
        h.put("layout/fragment_onboarding_variant_2_0", R.layout.fragment_onboarding_variant_2);
        h.put("layout/fragment_permission_0", R.layout.fragment_permission);
        h.put("layout/fragment_radar_0", R.layout.fragment_radar);
        h.put("layout/fragment_radar_home_0", R.layout.fragment_radar_home);
        h.put("layout/fragment_radar_layers_0", R.layout.fragment_radar_layers);
        h.put("layout/fragment_radar_search_0", R.layout.fragment_radar_search);
        h.put("layout/fragment_settings_0", R.layout.fragment_settings);
        h.put("layout/fragment_setup_0", R.layout.fragment_setup);
        h.put("layout/fragment_setup_audio_0", R.layout.fragment_setup_audio);
        h.put("layout/fragment_weather_share_bottom_sheet_0", R.layout.fragment_weather_share_bottom_sheet);
        h.put("layout/fragment_widgets_0", R.layout.fragment_widgets);
        h.put("layout/home_daily_forecast_item_0", R.layout.home_daily_forecast_item);
        h.put("layout/home_hourly_forecast_item_0", R.layout.home_hourly_forecast_item);
        h.put("layout/hourly_forecast_day_list_item_0", R.layout.hourly_forecast_day_list_item);
        h.put("layout/hourly_forecast_hour_list_item_0", R.layout.hourly_forecast_hour_list_item);
        h.put("layout/hourly_more_detail_list_item_0", R.layout.hourly_more_detail_list_item);
        // Keys are Strings compared with equals, so matching is case-sensitive:
        // "layout/Item_alert_0" would miss this entry and return null.
        h.put("layout/item_alert_0", R.layout.item_alert);
        h.put("layout/item_alert_date_header_0", R.layout.item_alert_date_header);
        h.put("layout/item_hourly_forecast_ad_0", R.layout.item_hourly_forecast_ad);
        h.put("layout/item_hourly_forecast_data_0", R.layout.item_hourly_forecast_data);
        h.put("layout/item_hourly_forecast_title_0", R.layout.item_hourly_forecast_title);
        h.put("layout/item_pager_locations_0", R.layout.item_pager_locations);
        h.put("layout/item_search_current_0", R.layout.item_search_current);
        h.put("layout/item_search_popular_0", R.layout.item_search_popular);
        h.put("layout/item_search_result_0", R.layout.item_search_result);
        h.put("layout/item_search_saved_0", R.layout.item_search_saved);
        // A duplicate tag anywhere in this list would not add an entry, because put replaces the
        // earlier value. That would leave the map one short of 147 and the first id unreachable.
        // Every tag here is distinct.
        h.put("layout/layout_daily_collapse_notification_0", R.layout.layout_daily_collapse_notification);
        h.put("layout/layout_daily_notification_0", R.layout.layout_daily_notification);
        h.put("layout/layout_lazy_loading_screen_0", R.layout.layout_lazy_loading_screen);
        h.put("layout/layout_no_data_found_0", R.layout.layout_no_data_found);
        h.put("layout/layout_optin_ip_location_0", R.layout.layout_optin_ip_location);
        h.put("layout/layout_optin_location_prompt_0", R.layout.layout_optin_location_prompt);
        h.put("layout/layout_optin_null_location_0", R.layout.layout_optin_null_location);
        // The 21 layout_shimmer_ entries, through layout_shimmer_weather_row, share a prefix but
        // are separate keys. There is no prefix lookup, so each tag must be spelled in full.
        h.put("layout/layout_shimmer_air_pollution_item_0", R.layout.layout_shimmer_air_pollution_item);
        h.put("layout/layout_shimmer_air_quality_0", R.layout.layout_shimmer_air_quality);
        h.put("layout/layout_shimmer_aqi_0", R.layout.layout_shimmer_aqi);
        h.put("layout/layout_shimmer_current_weather_0", R.layout.layout_shimmer_current_weather);
        h.put("layout/layout_shimmer_daily_forecast_0", R.layout.layout_shimmer_daily_forecast);
        h.put("layout/layout_shimmer_daily_forecast_list_item_0", R.layout.layout_shimmer_daily_forecast_list_item);
        h.put("layout/layout_shimmer_home_aqi_0", R.layout.layout_shimmer_home_aqi);
        h.put("layout/layout_shimmer_home_current_attrs_0", R.layout.layout_shimmer_home_current_attrs);
        h.put("layout/layout_shimmer_home_daily_forecast_0", R.layout.layout_shimmer_home_daily_forecast);
        h.put("layout/layout_shimmer_home_hourly_forecast_0", R.layout.layout_shimmer_home_hourly_forecast);
        h.put("layout/layout_shimmer_home_hourly_item_0", R.layout.layout_shimmer_home_hourly_item);
        h.put("layout/layout_shimmer_home_live_radar_0", R.layout.layout_shimmer_home_live_radar);
        h.put("layout/layout_shimmer_hourly_forecast_0", R.layout.layout_shimmer_hourly_forecast);
        h.put("layout/layout_shimmer_hourly_forecast_attr_0", R.layout.layout_shimmer_hourly_forecast_attr);
        h.put("layout/layout_shimmer_hourly_forecast_item_0", R.layout.layout_shimmer_hourly_forecast_item);
        h.put("layout/layout_shimmer_location_toolbar_0", R.layout.layout_shimmer_location_toolbar);
        h.put("layout/layout_shimmer_news_0", R.layout.layout_shimmer_news);
        h.put("layout/layout_shimmer_news_item_0", R.layout.layout_shimmer_news_item);
        h.put("layout/layout_shimmer_sun_moon_view_0", R.layout.layout_shimmer_sun_moon_view);
        h.put("layout/layout_shimmer_weather_attr_item_0", R.layout.layout_shimmer_weather_attr_item);
        h.put("layout/layout_shimmer_weather_row_0", R.layout.layout_shimmer_weather_row);
        h.put("layout/layout_weekly_collapse_notification_0", R.layout.layout_weekly_collapse_notification);
        h.put("layout/layout_weekly_notification_0", R.layout.layout_weekly_notification);
        h.put("layout/layout_welcome_screen_0", R.layout.layout_welcome_screen);
        h.put("layout/location_item_view_0", R.layout.location_item_view);
        h.put("layout/location_onboarding_activity_0", R.layout.location_onboarding_activity);
        h.put("layout/location_popup_view_0", R.layout.location_popup_view);
        h.put("layout/radar_error_view_0", R.layout.radar_error_view);
        h.put("layout/radar_loading_view_0", R.layout.radar_loading_view);
        h.put("layout/radar_main_view_0", R.layout.radar_main_view);
        h.put("layout/row_air_pollution_0", R.layout.row_air_pollution);
        h.put("layout/row_infeed_ad_0", R.layout.row_infeed_ad);
        h.put("layout/row_large_banner_ad_0", R.layout.row_large_banner_ad);
        h.put("layout/row_saved_location_0", R.layout.row_saved_location);
        h.put("layout/row_search_location_0", R.layout.row_search_location);
        // The 22 view_ entries run up to view_widget_weekly_item, followed by two weather_
        // entries. Each value is a compile-time R.layout int boxed at insertion, so the map holds
        // no ids computed at runtime.
        h.put("layout/view_air_quality_0", R.layout.view_air_quality);
        h.put("layout/view_air_quality_index_0", R.layout.view_air_quality_index);
        h.put("layout/view_aqi_forecast_item_0", R.layout.view_aqi_forecast_item);
        h.put("layout/view_attribute_0", R.layout.view_attribute);
        h.put("layout/view_gps_state_0", R.layout.view_gps_state);
        h.put("layout/view_home_currently_attrs_0", R.layout.view_home_currently_attrs);
        h.put("layout/view_home_daily_forecast_0", R.layout.view_home_daily_forecast);
        h.put("layout/view_home_hourly_forecast_0", R.layout.view_home_hourly_forecast);
        h.put("layout/view_home_screen_alert_0", R.layout.view_home_screen_alert);
        h.put("layout/view_item_radar_layers_0", R.layout.view_item_radar_layers);
        h.put("layout/view_location_toolbar_0", R.layout.view_location_toolbar);
        h.put("layout/view_navigation_bar_0", R.layout.view_navigation_bar);
        h.put("layout/view_news_0", R.layout.view_news);
        h.put("layout/view_news_item_0", R.layout.view_news_item);
        h.put("layout/view_no_internet_0", R.layout.view_no_internet);
        h.put("layout/view_radar_0", R.layout.view_radar);
        h.put("layout/view_radar_feed_ad_0", R.layout.view_radar_feed_ad);
        h.put("layout/view_radarhome_navigation_drawer_0", R.layout.view_radarhome_navigation_drawer);
        h.put("layout/view_selected_day_weather_summary_0", R.layout.view_selected_day_weather_summary);
        h.put("layout/view_sun_moon_0", R.layout.view_sun_moon);
        h.put("layout/view_temperature_chart_0", R.layout.view_temperature_chart);
        h.put("layout/view_widget_weekly_item_0", R.layout.view_widget_weekly_item);
        h.put("layout/weather_attr_list_item_0", R.layout.weather_attr_list_item);
        h.put("layout/weather_summary_list_item_0", R.layout.weather_summary_list_item);
        // The 13 widget_ entries close the list. Each _preview name is its own tag with its own
        // id, and neither is derived from the tag without the suffix.
        h.put("layout/widget_hourly_item_0", R.layout.widget_hourly_item);
        h.put("layout/widget_list_item_0", R.layout.widget_list_item);
        h.put("layout/widget_weather_aqi_preview_0", R.layout.widget_weather_aqi_preview);
        h.put("layout/widget_weather_daily_forecast_0", R.layout.widget_weather_daily_forecast);
        h.put("layout/widget_weather_daily_weather_preview_0", R.layout.widget_weather_daily_weather_preview);
        h.put("layout/widget_weather_large_0", R.layout.widget_weather_large);
        h.put("layout/widget_weather_large_preview_0", R.layout.widget_weather_large_preview);
        h.put("layout/widget_weather_medium_0", R.layout.widget_weather_medium);
        h.put("layout/widget_weather_medium_preview_0", R.layout.widget_weather_medium_preview);
        h.put("layout/widget_weather_small_0", R.layout.widget_weather_small);
        h.put("layout/widget_weather_small_preview_0", R.layout.widget_weather_small_preview);
        h.put("layout/widget_weather_weekly_forecast_0", R.layout.widget_weather_weekly_forecast);
        h.put("layout/widget_weather_weekly_weather_preview_0", R.layout.widget_weather_weekly_weather_preview);

        // Publishes the filled map in a single assignment. From here the 147 entries change only
        // if some caller puts or removes through the public field.
        layoutNames = h;

    }
}
