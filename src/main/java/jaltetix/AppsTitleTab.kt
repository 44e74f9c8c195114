/*
 * Builds a tab holding a single apps group and titles it with the number of apps that group's
 * flowerpot matches. The constructor takes the first CustomTitle group from appGroups and wraps it
 * in an AppsGroup that defaults to "PERSONALIZATION". It adds that group and configures appGroups.
 * getTitle resolves the flowerpot named by the group's current value, initializes it, and feeds
 * its match count into a plural string.
 */
package jaltetix

import android.content.Context
import com.android.launcher3.R

/**
 *  Apps tab
 */
class AppsTitleTab(private val context: Context)
    : TabItem(context, "4", context.getString(R.string.default_tab_name))
{
    private val appsGroup : AppsGroup
    init {

        // first throws NoSuchElementException when appGroups has no CustomTitle group, so the tab
        // cannot be built without one.
        val customTitleType = appGroups.groups().first { it is CustomTitle } as CustomTitle

        appsGroup = AppsGroup(
            "potName",
            "PERSONALIZATION",
            context,
            customTitleType,
        )

        addItem(appsGroup)
        appGroups.configure("title", "potName", "color")
    }

    override fun getTitle(c: Context): String {
        val helper = FlowerpotRegistry.DEFAULT_CONFIG
        val ctx = context 
        val nsHandler = helper.getInstance(ctx) as FlowerpotRegistry
        // A null value falls back to "PERSONALIZATION". A non-null value that is not a String throws.
        val flowerpotName = appsGroup.value as String? ?: "PERSONALIZATION"

        val potInstance = nsHandler.getFlowerpot(flowerpotName, true)
        // The flowerpot is initialized before its apps are read; the !! throws if the registry
        // returns null for this name.
        potInstance!!.initOnce()

        // This looks up the same name again and counts its matches. The count both picks the
        // plural form and fills the placeholder, so 3 matches yields the plural text for 3.
        val appsCount = (helper.getInstance(ctx) as FlowerpotRegistry).getFlowerpot(appsGroup.value as String? ?: "PERSONALIZATION", true)!!.apps.matches.size
        return c.resources.getQuantityString(
            R.plurals.tab_apps_count,
            appsCount,
            appsCount
        )
    }

}
