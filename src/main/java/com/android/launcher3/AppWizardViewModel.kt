package com.android.launcher3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.launcher3.model.AddInstallWorkspaceItemTask
import com.android.launcher3.model.AppWizardItem
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.AppComponents
import jaltetix.HomeCompat
import jaltetix.LiveData2
import jaltetix.PrepopulatedAppsList
import java.lang.ref.WeakReference

/** Base of the home screen's view model: its preferences, the default-home helper and the loaded apps. */
open class AppWizardViewModel(application: Application) : AndroidViewModel(application) {

    val defaultPreferences = AppComponents.getInstance(application).preferences

    var defaultHomeCompat: HomeCompat? = HomeCompat(WeakReference(application))

    /** The apps loaded by the launcher model, set by updateAllAppsList. */
    val allApplications = ArrayList<AppInfo>()

    open fun isDefaultLauncher(): Boolean = defaultHomeCompat?.isDefaultHome() == true

    /**
     * Logs [actionEvent] (prefixed with [screen] when given) with the values given: [value] as "value",
     * [value2]/[value3] as "strvalue"/"strvalue2", [params] as they are, [source] as "eventsrc".
     */
    fun pushAnalyticsEvent(
        screen: String? = null, actionEvent: String, value: Any? = null, value2: Any? = null,
        value3: Any? = null, params: Map<String, Any?>? = null, source: String? = null
    ) {
        val event = CustomAnalyticsEvent.Event.newEvent(if (screen.isNullOrEmpty()) actionEvent else screen + actionEvent)
        value?.let { event.addProperty("value", it) }
        value2?.let { event.addProperty("strvalue", it) }
        value3?.let { event.addProperty("strvalue2", it) }
        params?.forEach { (k, v) -> event.addProperty(k, v) }
        source?.let { event.addProperty("eventsrc", it) }
        AnalyticsLogger.logEvent(event)
    }

    private val _launchAppSelectionWizardData = MutableLiveData<Pair<MutableList<AppWizardItem>, Int>>()
    /** The apps the wizard offers (popular ones first) and the wizard panel to open (1000 prompt, 2000 selection, 3000 done). */
    val launchAppSelectionWizardData: LiveData<Pair<MutableList<AppWizardItem>, Int>> get() = _launchAppSelectionWizardData

    private val _appsWizardSelectionCompleted = LiveData2<Boolean>()
    val appsWizardSelectionCompleted: LiveData<Boolean> get() = _appsWizardSelectionCompleted

    private val _wizardSearchResults = MutableLiveData<MutableList<AppWizardItem>>()
    val wizardSearchResults: LiveData<MutableList<AppWizardItem>> get() = _wizardSearchResults

    /** The apps picked in the wizard, in the order picked. */
    val selectedAppList = ArrayList<AppWizardItem>()

    private var addedAppsCount = 0

    fun getAppWizardUseCount(): Int = defaultPreferences.getInt("app_wizard_use_count", 0)

    /** Opens the wizard panel [wizardType] over the loaded apps; opening the selection counts one use. */
    fun launchAppSelectionWizard(wizardType: Int) {
        if (wizardType == 2000) defaultPreferences.putInt("app_wizard_use_count", getAppWizardUseCount() + 1)
        val popular = PrepopulatedAppsList.popularPackages
        val items = allApplications.sortedBy { app -> popular.indexOf(app.componentName.packageName).let { if (it < 0) Int.MAX_VALUE else it } }
            .map { AppWizardItem(it, isWorkSpaceItem(it.title.toString()), it.componentName.packageName in popular) }
        resetSelectedApps()
        _launchAppSelectionWizardData.value = Pair(items.toMutableList(), wizardType)
    }

    /** True when an app titled [title] is on the home screen. */
    fun isWorkSpaceItem(title: String): Boolean = LauncherAppState.getInstance(getApplication()).model.bgDataModel.let { model ->
        synchronized(model) { model.itemsIdMap.any { it.container == LauncherSettings.Favorites.CONTAINER_DESKTOP && it.title?.toString() == title } }
    }

    fun resetSelectedApps() {
        selectedAppList.forEach { it.selected.set(false) }
        selectedAppList.clear()
    }

    fun addSelectedAppToList(item: AppWizardItem) {
        selectedAppList.remove(item)
        if (item.selected.get()) selectedAppList.add(item)
    }

    /** Adds [items] to the picked apps; with [clear], unpicks all of them instead. */
    fun addSelectedAppsToList(items: List<AppWizardItem>, clear: Boolean = false) {
        if (clear) resetSelectedApps() else items.filter { it !in selectedAppList }.forEach(selectedAppList::add)
    }

    /** Places the picked apps that are not on the home screen yet in its next free cells, then reports completion. */
    fun addSelectedAppsToHome() {
        val apps = selectedAppList.filter { it.selected.get() && !isWorkSpaceItem(it.itemInfo.title.toString()) }
        addedAppsCount = apps.size
        val items = apps.mapNotNull { (it.itemInfo as? AppInfo)?.makeWorkspaceItem() }.map { android.util.Pair<ItemInfo, Any>(it, null) }
        LauncherAppState.getInstance(getApplication()).model.enqueueModelUpdateTask(AddInstallWorkspaceItemTask(items))
        defaultPreferences.putBoolean("app_wizard_completed", true)
        _appsWizardSelectionCompleted.postValue(true)
    }

    /** Apps whose label contains [text], ignoring case. */
    fun onWizardSearchTextChange(text: String) {
        _wizardSearchResults.value = _launchAppSelectionWizardData.value?.first
            ?.filter { it.itemInfo.title?.toString()?.contains(text.trim(), ignoreCase = true) == true }?.toMutableList()
    }

    fun getWizardFinalMessage(): String =
        getApplication<Application>().resources.getQuantityString(R.plurals.app_wizard_final_message, addedAppsCount, addedAppsCount)
}
