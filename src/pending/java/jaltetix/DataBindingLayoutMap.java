/*
 * Builds a lookup table from layout tag strings of the form "layout/<name>_0" to their resource
 * ids, once, when the class is first loaded. Each MapUtils.addLayoutKeys call is given two
 * id-and-key pairs, ten calls in all, and the last layout has no partner, so it is added with a
 * direct put, giving twenty-one entries.
 */
package jaltetix;

import com.android.launcher3.R;

import java.util.HashMap;

public abstract class DataBindingLayoutMap {

    /**
     * HashMap rounds the capacity of 21 up to 32, giving a resize threshold of 24 at the default
     * load factor. All 21 entries therefore fit without a resize, but adding more than three
     * further layouts would trigger one.
     */
    public static final HashMap<String, Integer> layoutKeys = new HashMap<>(21);

    static {
        // Argument order is first id, the map, first key, second id, second key. Swapping an id
        // with the wrong key string would map a tag to the wrong layout.
        MapUtils.addLayoutKeys(R.layout.activity_news_story,
                layoutKeys,
                "layout/activity_news_story_0",
                R.layout.activity_onboarding,
                "layout/activity_onboarding_0");
        MapUtils.addLayoutKeys(R.layout.activity_webview,
                layoutKeys,
                "layout/activity_webview_0",
                R.layout.cell_banner_ad,
                "layout/cell_banner_ad_0");
        MapUtils.addLayoutKeys(R.layout.custom_progress_indicator_view,
                layoutKeys,
                "layout/custom_progress_indicator_view_0",
                R.layout.empty_layout,
                "layout/empty_layout_0");
        MapUtils.addLayoutKeys(R.layout.fallback_feature_row,
                layoutKeys,
                "layout/fallback_feature_row_0",
                R.layout.fragment_ask_set_default,
                "layout/fragment_ask_set_default_0");
        MapUtils.addLayoutKeys(R.layout.fragment_fallback,
                layoutKeys,
                "layout/fragment_fallback_0",
                R.layout.fragment_get_started,
                "layout/fragment_get_started_0");
        MapUtils.addLayoutKeys(R.layout.fragment_story_list,
                layoutKeys,
                "layout/fragment_story_list_0",
                R.layout.fragment_web_view_layout,
                "layout/fragment_web_view_layout_0");
        MapUtils.addLayoutKeys(R.layout.layout_cmp_alert_dialog,
                layoutKeys,
                "layout/layout_cmp_alert_dialog_0",
                R.layout.layout_fragment_onboarding_carousal,
                "layout/layout_fragment_onboarding_carousal_0");
        MapUtils.addLayoutKeys(R.layout.layout_popup_web_view,
                layoutKeys,
                "layout/layout_popup_web_view_0",
                R.layout.layout_private_space_exit_bottom_sheet,
                "layout/layout_private_space_exit_bottom_sheet_0");
        MapUtils.addLayoutKeys(R.layout.view_base_feed_ad,
                layoutKeys,
                "layout/view_base_feed_ad_0",
                R.layout.view_infeed_ad_new,
                "layout/view_infeed_ad_new_0");
        MapUtils.addLayoutKeys(R.layout.view_my_feed,
                layoutKeys,
                "layout/view_my_feed_0",
                R.layout.view_news_story,
                "layout/view_news_story_0");
        // A tag that is not in this table gives null from HashMap.get, so callers must handle a
        // missing layout.
        layoutKeys.put("layout/view_simple_banner_ad_0", R.layout.view_simple_banner_ad);
    }
}
