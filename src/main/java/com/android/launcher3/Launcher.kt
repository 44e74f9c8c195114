package com.android.launcher3

import android.Manifest
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import ch.android.launcher.LawnchairApp
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewInfo
import com.android.launcher3.inapprating.InAppRatingDialog
import com.android.launcher3.inappreview.InAppReviewRePromptBottomSheet
import com.android.launcher3.model.AppWizardItem
import com.android.launcher3.model.StartUpdateFlow
import com.android.launcher3.allapps.AllAppsContainerView
import com.android.launcher3.model.ModelWriter
import com.android.launcher3.util.IntArray
import com.android.launcher3.util.IntSparseArrayMap
import com.android.launcher3.util.ItemInfoMatcher
import com.android.launcher3.popup.AppSelectionWizardDialog
import com.android.launcher3.popup.PopUpMenuWithArrow
import com.android.launcher3.privatespace.PrivateProfileReceiver
import com.android.launcher3.states.InternalStateHandler
import com.welrovan.android.onboarding.OnBoardingScreen
import jaltetix.AppComponents
import jaltetix.EventLogger
import jaltetix.LauncherObserver
import jaltetix.OnboardingResultEvent
import jaltetix.LauncherUiState
import jaltetix.WeatherWidgetInstaller
import jaltetix.WorkspaceItemRemover
import jaltetix.WorkspaceItemPlacer
import jaltetix.WallpaperMigration
import jaltetix.wallpaperShortcutCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The home screen activity: the grid of installed apps and the dock. */
open class Launcher : BaseDraggingActivity(), LauncherModel.Callbacks, InvariantDeviceProfile.OnIDPChangeListener {

    lateinit var deviceProfile: DeviceProfile
    lateinit var workspace: Workspace
    lateinit var hotseat: Hotseat
    lateinit var appsView: AllAppsContainerView
    lateinit var dragLayer: FrameLayout
    lateinit var model: LauncherModel
    var shouldResetBackground = false
    private val shortcuts = ArrayList<WorkspaceItemInfo>()
    private var dockComponents = listOf<ComponentName>()
    private val privateProfileReceiver by lazy { PrivateProfileReceiver(this) }
    val modelWriter by lazy { ModelWriter(model) }
    val appWidgetHost by lazy { AppWidgetHost(this, APPWIDGET_HOST_ID) }
    val viewModel by lazy { ViewModelProvider(this)[LauncherViewModel::class.java] }

    /** The minus-one page and its tabs take the radar home's view models from here (RadarHostFactory), the others from the activity's own. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy { jaltetix.RadarHostFactory(this, super.defaultViewModelProviderFactory) }
    internal val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = LauncherAppState.getInstance(this)
        deviceProfile = app.invariantDeviceProfile.getDeviceProfile(this)
        app.invariantDeviceProfile.addOnChangeListener(this)
        setContentView(R.layout.launcher)
        dragLayer = findViewById(R.id.launcher)
        workspace = findViewById(R.id.workspace)
        hotseat = findViewById(R.id.hotseat)
        appsView = findViewById(R.id.apps_view)
        appsView.columnCount = deviceProfile.inv.numColumns
        privateSpaceHeader.setAppsList(com.android.launcher3.allapps.AlphabeticalAppsList(appsView.appsStore))
        model = app.setLauncher(this)
        model.startLoader()
        privateProfileReceiver.registerReceiver(this)
        initViewModel()
        notchManager.setupNotch()
        appWidgetHost.startListening()
        // The home screen's setup (HomeScreenManager.startLoading, which nothing constructs): once the theme has loaded,
        // the clock-and-weather widget goes on screen 0 when missing, then the theme's home-screen shortcuts are synced
        // (WorkspaceSync; its placing reads the workspace's screens, so on the main thread).
        lifecycleScope.launch(Dispatchers.IO) {
            jaltetix.NativeThemeManager.awaitTheme()
            WeatherWidgetInstaller(app, WorkspaceItemRemover(app)).addWeatherWidgetIfMissing()
            // As HomeScreenManager.retryUntilConditionMet: the sync waits for the loaded home screen, its apps placed.
            while (!model.isModelLoaded) delay(100)
            withContext(Dispatchers.Main) { jaltetix.WorkspaceSync(app, WorkspaceItemRemover(app)).sync() }
        }
        // First run: the launcher onboarding, until its finish stores is_on_boarding_complete (OnboardingActivity.finish).
        // Its set-as-default step posts OnboardingResultEvent (result 101): the home role is asked for here, as for the
        // "set as home" notification.
        lifecycleScope.launch { EventLogger.getInstance().events.collect { if (it is OnboardingResultEvent) viewModel.defaultHomeCompat?.showHomeRoleRequest(this@Launcher) } }
        if (savedInstanceState == null && !AppComponents.from(this).preferences.getBoolean("is_on_boarding_complete", false)) {
            startActivity(Intent(this, OnBoardingScreen::class.java))
        }
    }

    /**
     * The home screen's view model: once the launcher mode (default home or not) is known it logs how the launcher
     * was opened and schedules the launcher-active/inactive worker; its observers run the in-app update flow, the
     * in-app review and the popular-app shortcuts.
     */
    private fun initViewModel() = viewModel.run {
        pushLauncherOnCreateCalledEvent()
        setCurrentLauncherMode { fireLauncherActEvent(intent) }
        fetchInAppReviewDays()
        preLoadHotwords()
        storeAppScheme() // the app's scheme, which the clock widget's taps open the weather screen by
        // The observers are jaltetix.LauncherObserver; each type names the static below that takes the value.
        showInAppReviewData.observe(this@Launcher, LauncherObserver(this@Launcher, 0))
        launchAppSelectionWizardData.observe(this@Launcher, LauncherObserver(this@Launcher, 1))
        showInAppReviewDialog.observe(this@Launcher, LauncherObserver(this@Launcher, 2))
        showNotificationPermission.observe(this@Launcher, LauncherObserver(this@Launcher, 3))
        showInAppReviewAtDayData.observe(this@Launcher, LauncherObserver(this@Launcher, 4))
        addHomeScreenPopularAppsShortcuts.observe(this@Launcher, LauncherObserver(this@Launcher, 7))
        savedWidgetsLiveData.observe(this@Launcher, LauncherObserver(this@Launcher, 8))
        showInAppReviewRePromptDialog.observe(this@Launcher, LauncherObserver(this@Launcher, 9))
        widgetScreenIdLivedata.observe(this@Launcher, LauncherObserver(this@Launcher, 10))
        uninstallData.observe(this@Launcher, LauncherObserver(this@Launcher, 11))
        reviewInfo.observe(this@Launcher, LauncherObserver(this@Launcher, 18))
        startUpdateFlowData.observe(this@Launcher, LauncherObserver(this@Launcher, 19))
        appInstallStateData.observe(this@Launcher, LauncherObserver(this@Launcher, 20))
        handlePromptChooser(intent)
        InternalStateHandler.handleNewIntent(this@Launcher, intent, false)
    }

    /**
     * The "set as home" notification's tap: the notification goes and the home role is requested (the system's home
     * settings where the role can't be requested).
     */
    private fun handlePromptChooser(intent: Intent?) {
        if (intent?.action != "action_prompt_chooser") return
        viewModel.hideAppDefaultNotification(true)
        viewModel.defaultHomeCompat?.showHomeRoleRequest(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.pushOnBoardingRelatedEvent()
        handlePromptChooser(intent)
        // Home pressed while home: back from the drawer, unless the intent carries work for the launcher (a gesture).
        if (!InternalStateHandler.handleNewIntent(this, intent, true)) showAllApps(false)
        sidebarHost.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateScreenActiveState(true)
        appUpdateManager.registerListener(viewModel.installStateUpdatedListener)
        viewModel.checkAppUpdate(appUpdateManager)
        viewModel.refreshRemoteConfigs()
        // Once: the home screen's "Wallpaper" shortcut (the daily pack's) is pointed at the wallpaper browser.
        lifecycleScope.launch { wallpaperShortcutCoroutine(WallpaperMigration(LauncherAppState.getInstance(this@Launcher))) }
    }

    override fun onStop() {
        super.onStop()
        viewModel.updateScreenActiveState(false)
        appUpdateManager.unregisterListener(viewModel.installStateUpdatedListener)
        viewModel.flushAllEvents(false)
    }

    @Deprecated("The in-app update flow and the widget picker answer here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_APPWIDGET) return viewModel.onActivityResult(requestCode, resultCode, data)
        // The open-widgets gesture's picker: the picked widget goes in a free cell and is stored and bound; a cancel frees the id.
        val appWidgetId = data?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) ?: return
        if (resultCode != RESULT_OK) return appWidgetHost.deleteAppWidgetId(appWidgetId)
        val info = LauncherAppWidgetInfo().apply {
            this.appWidgetId = appWidgetId
            providerName = AppWidgetManager.getInstance(this@Launcher).getAppWidgetInfo(appWidgetId).provider
            container = LauncherSettings.Favorites.CONTAINER_DESKTOP
        }
        bindAddScreens(WorkspaceItemPlacer(LauncherAppState.getInstance(this)).placeItems(arrayListOf(info), emptyList()))
        model.addWorkspaceItems(listOf(info), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        sidebarHost.detach()
        privateProfileReceiver.unregisterReceiver(this)
        appWidgetHost.stopListening()
        val app = LauncherAppState.getInstance(this)
        app.invariantDeviceProfile.removeOnChangeListener(this)
        if (app.launcher === this) app.setLauncher(null)
    }

    /** The grid picked in settings changed: the home screen is made again with its rows, columns and dock. */
    override fun onIdpChanged(profile: InvariantDeviceProfile) = recreate()

    /** True when this launcher is the device's default home app. */
    val isDefaultHome: Boolean
        get() = packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
            ?.activityInfo?.packageName == packageName

    override fun bindAllApplications(apps: ArrayList<AppInfo>) {
        apps.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title?.toString() ?: "" })
        appsView.appsStore.setApps(apps)
        viewModel.updateAllAppsList(apps)
        val dockApps = dockPackages().mapNotNull { pkg -> apps.firstOrNull { it.componentName.packageName == pkg } }
            .distinct().take(deviceProfile.inv.numHotseatIcons)
        hotseat.removeAllViews()
        dockApps.forEach { hotseat.addView(createIcon(it), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        dockComponents = dockApps.map { it.componentName }
        (0 until appsView.childCount).map(appsView::getChildAt).filter { v -> (v.tag as? WorkspaceItemInfo)?.takeIf { it !in shortcuts }
            ?.let { item -> apps.none { it.componentName == item.targetComponent && it.user == item.user } } == true }.forEach(appsView::removeView)
    }

    /** Shows the items AddInstallWorkspaceItemTask placed on the home screen, in their cell order (dock apps stay in the dock). */
    override fun bindAppsAdded(newScreens: IntArray, addNotAnimated: ArrayList<ItemInfo>, addAnimated: ArrayList<ItemInfo>) {
        (addNotAnimated + addAnimated).filterIsInstance<WorkspaceItemInfo>().filter { it.targetComponent !in dockComponents }
            .sortedWith(compareBy({ it.screenId }, { it.cellY }, { it.cellX })).forEach { appsView.addView(createIcon(it), gridParams()) }
    }

    /** Places the items on their screens; a widget is bound to its provider and hosted. */
    override fun bindItems(items: List<ItemInfo>) {
        bindWorkspaceComponentsRemoved(ItemInfoMatcher.ofItemIds(IntSparseArrayMap<Boolean>(items.size).apply { items.forEach { put(it.id, true) } }, false))
        val manager = AppWidgetManager.getInstance(this)
        items.filterIsInstance<LauncherAppWidgetInfo>().forEach { info ->
            if (manager.getAppWidgetInfo(info.appWidgetId) == null && !manager.bindAppWidgetIdIfAllowed(info.appWidgetId, info.providerName)) return@forEach
            workspace.addInScreen(appWidgetHost.createView(this, info.appWidgetId, manager.getAppWidgetInfo(info.appWidgetId)), info)
        }
        // A shortcut written back under its id (WallpaperMigration's new intent) takes its icon's place; a new one
        // (a theme's, through WorkspaceSync) goes after the others.
        items.filterIsInstance<WorkspaceItemInfo>().forEach { info ->
            val old = shortcuts.firstOrNull { it.id == info.id }
                ?: return@forEach shortcuts.add(info).let { appsView.addView(createIcon(info), gridParams()) }
            val index = (0 until appsView.childCount).firstOrNull { appsView.getChildAt(it).tag === old } ?: return@forEach
            shortcuts[shortcuts.indexOf(old)] = info
            appsView.removeViewAt(index)
            appsView.addView(createIcon(info), index, gridParams())
        }
    }

    override fun bindWorkspaceComponentsRemoved(matcher: ItemInfoMatcher) = workspace.removeItems(matcher)

    fun bindAddScreens(newScreens: IntArray) {
        for (i in 0 until newScreens.size()) if (!workspace.screenOrder.contains(newScreens[i])) workspace.screenOrder.add(newScreens[i])
    }

    /** Adds a shortcut to the home screen at the rank given (the end if past it); a shortcut with the same id is replaced. */
    fun addShortCutWithRank(intent: Intent, name: String, icon: Bitmap, id: Long, isAddingAgain: Boolean, rank: Int) {
        val info = WorkspaceItemInfo().apply {
            this.intent = intent; title = name; iconBitmap = icon; this.id = id.toInt(); this.rank = rank; this.isAddingAgain = isAddingAgain
        }
        shortcuts.firstOrNull { it.id == info.id }?.let { old ->
            shortcuts.remove(old)
            (0 until appsView.childCount).map(appsView::getChildAt).firstOrNull { it.tag === old }?.let(appsView::removeView)
        }
        shortcuts.add(info)
        model.addWorkspaceItems(listOf(info), false)
        appsView.addView(createIcon(info), rank.coerceIn(0, appsView.childCount), gridParams())
    }

    private fun gridParams() = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
        GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply { width = 0 }

    /** Packages of the default phone, messaging, browser and camera apps, in dock order. */
    private fun dockPackages(): List<String> = listOf(
        Intent(Intent.ACTION_DIAL),
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING),
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER),
        Intent(MediaStore.ACTION_IMAGE_CAPTURE),
    ).mapNotNull { packageManager.resolveActivity(it, 0)?.activityInfo?.packageName }

    private fun createIcon(info: ItemInfoWithIcon): BubbleTextView = BubbleTextView(this).apply {
        if (info is AppInfo) applyFromApplicationInfo(info) else applyFromWorkspaceItem(info as WorkspaceItemInfo)
        setTextColor(getColor(R.color.workspace_icon_text))
        setOnClickListener(::onClickAppIcon)
        setOnLongClickListener { PopUpMenuWithArrow(this@Launcher).show(it, info); viewModel.pushShortcutMenuEvent(info); true }
    }

    private fun onClickAppIcon(v: View) {
        val info = v.tag as? ItemInfo ?: return
        startActivitySafely(v, info.intent ?: return, info)
    }

    /** The app drawer: the apps grid alone over the drawer background (the home screen's page and the dock hidden). */
    fun showAllApps(show: Boolean) {
        isInAllApps = show
        (0 until workspace.childCount).map(workspace::getChildAt).filter { it !== appsView }.forEach { it.visibility = if (show) View.GONE else View.VISIBLE }
        hotseat.visibility = if (show) View.GONE else View.VISIBLE
        appsView.columnCount = if (show) drawerColumns else deviceProfile.inv.numColumns
        privateSpaceHeader.visibility = if (show && jaltetix.ExpressionParser.getUserHandle(this)
                ?.let { !getSystemService(android.os.UserManager::class.java).isQuietModeEnabled(it) } == true) View.VISIBLE else View.GONE
        dragLayer.setBackgroundColor(getColor(if (show) R.color.app_drawer_bg_color else R.color.workspace_background))
    }

    /** The app drawer's columns: the drawer grid size the user set, else the home grid's. */
    val drawerColumns get() = Utilities.getLawnchairPrefs(this).drawerGridSize.size.takeIf { it > 0 } ?: deviceProfile.inv.numColumns

    var isInAllApps = false
        private set

    /** The notch at the screen's left edge: a tap opens the sidebar, a long press its menu (drag, hide). */
    val notchManager: com.android.launcher3.notch.NotchManager by lazy { com.android.launcher3.notch.NotchManagerImpl(this) }
    val sidebar get() = sidebarHost
    val mSlideProcessor get() = sidebarHost
    var isSideBarDragging = false
    /** The notch's drag limits: below the workspace's top padding, above the dock. */
    val topOffset_sidebar get() = resources.getDimensionPixelSize(R.dimen.workspace_padding)
    val bottomOffset_sidebar get() = resources.getDimensionPixelSize(R.dimen.hotseat_height)

    /** The sidebar was opened by a swipe right from [source] (the radar home's swipe_r event). */
    fun fireSwipeRightEvent(source: String) = jaltetix.AnalyticsLogger.logEvent(
        com.welrovan.android.model.CustomAnalyticsEvent.Event.newEvent("swipe_r").addProperty("strvalue", source))

    /** The private space's header in the app drawer, shown while the private space is unlocked. */
    val privateSpaceHeader by lazy { findViewById<com.android.launcher3.privatespace.WorkTabHeaderView>(R.id.private_space_header) }

    /** The minus-one sidebar (radar home page); its window goes over the launcher's once attached. */
    val sidebarHost by lazy { LauncherSidebar(this) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sidebarHost.attach(intent)
    }

    companion object {
        const val APPWIDGET_HOST_ID = 1024
        const val REQUEST_PICK_APPWIDGET = 9

        // The handlers LauncherObserver calls, by the type it was made with (the values of LauncherViewModel's LiveData).
        /** 0: the sidebar's in-app review is due. */
        @JvmStatic fun q0(launcher: Launcher, show: Boolean) { if (show) launcher.viewModel.requestForInAppReview("sidebar") }

        /** 1: the app-selection wizard opens on its panel. */
        @JvmStatic fun O(launcher: Launcher, data: Pair<*, *>) {
            AppSelectionWizardDialog().apply { arguments = Bundle().apply { putInt(AppSelectionWizardDialog.KEY_APP_WIZARD_TYPE, data.second as Int) } }
                .show(launcher.supportFragmentManager, "app_selection_wizard")
        }

        /** 2: the app's own rating dialog. */
        @JvmStatic fun p0(launcher: Launcher, show: Boolean) {
            if (show) InAppRatingDialog().show(launcher.supportFragmentManager, InAppRatingDialog.TAG)
        }

        /** 3: the notification permission is asked for (Android 13+). */
        @JvmStatic fun z(launcher: Launcher, show: Boolean) {
            if (show && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) launcher.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }

        /** 4: the in-app review due on this day of use. */
        @JvmStatic fun G(launcher: Launcher, day: String) = launcher.viewModel.requestForInAppReview(day)

        /** 5: back to the home screen's first page, where the minus-one page (not in this tree) slides in. */
        @JvmStatic fun k0(launcher: Launcher, redirect: Boolean) { if (redirect) launcher.showAllApps(false) }

        /** 6: the home screen or the drawer. */
        @JvmStatic fun D(launcher: Launcher, state: LauncherUiState) = launcher.showAllApps(state == LauncherUiState.ALL_APPS)

        /** 7: the popular apps' shortcuts go on the home screen, in their order. */
        @JvmStatic fun g0(launcher: Launcher, items: List<*>) {
            items.filterIsInstance<WorkspaceItemInfo>().forEachIndexed { rank, info ->
                launcher.addShortCutWithRank(info.intent, info.title.toString(), info.iconBitmap, info.id.toLong(), info.isAddingAgain, rank)
            }
            launcher.viewModel.defaultPreferences.putBoolean("homescreen_popular_apps_added", true)
        }

        /** 8: the weather widgets the user saved are told to update. */
        @JvmStatic fun F(launcher: Launcher, widgetIds: List<*>) {
            val ids = widgetIds.filterIsInstance<Int>().filter { AppWidgetManager.getInstance(launcher).getAppWidgetInfo(it) != null }
            ids.groupBy { AppWidgetManager.getInstance(launcher).getAppWidgetInfo(it).provider }.forEach { (provider, group) ->
                launcher.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, group.toIntArray()))
            }
        }

        /** 9: the re-prompt after a positive rating: title, subtitle and button text. */
        @JvmStatic fun v(launcher: Launcher, data: Pair<*, *>) {
            val texts = data.second as Triple<*, *, *>
            if (data.first == true) {
                InAppReviewRePromptBottomSheet.showInAppReviewRePromptDialog(launcher, texts.first.toString(), texts.second.toString(), texts.third.toString())
                launcher.viewModel.updateInAppReviewRePromptCount()
            }
        }

        /** 10: the screen a widget was added to comes into view. */
        @JvmStatic fun A(launcher: Launcher, screenId: Int) {
            val screen = launcher.workspace.getScreenWithId(screenId)
            if (screen.parent != null) screen.requestRectangleOnScreen(Rect(0, 0, screen.width, screen.height))
        }

        /** 11: after the events were flushed, the app asks to be uninstalled. */
        @JvmStatic fun u(launcher: Launcher, uninstall: Boolean) {
            if (uninstall) launcher.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + launcher.packageName)))
        }

        /** 12: the wizard is done: the home screen shows (the drawer closes). */
        @JvmStatic fun K(launcher: Launcher, completed: Boolean) { if (completed) launcher.showAllApps(false) }

        /** 13: the drawer opens or closes. */
        @JvmStatic fun V(launcher: Launcher, open: Boolean) = launcher.showAllApps(open)

        /** 14: a deep link opens. */
        @JvmStatic fun l0(launcher: Launcher, link: String) = launcher.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        /** 15-17: the wizard's item taps: picked or unpicked (the item's flag), picked, unpicked. */
        @JvmStatic fun e0(launcher: Launcher, item: AppWizardItem) = launcher.viewModel.addSelectedAppToList(item)

        @JvmStatic fun S(launcher: Launcher, item: AppWizardItem) { item.selected.set(true); launcher.viewModel.addSelectedAppToList(item) }

        @JvmStatic fun u0(launcher: Launcher, item: AppWizardItem) { item.selected.set(false); launcher.viewModel.addSelectedAppToList(item) }

        /** 18: the Play review flow opens. */
        @JvmStatic fun c0(launcher: Launcher, info: ReviewInfo) =
            launcher.viewModel.handleLaunchReviewFlow(launcher.viewModel.manager.launchReviewFlow(launcher, info), "sidebar")

        /** 19: the Play update flow starts. */
        @JvmStatic fun C(launcher: Launcher, flow: StartUpdateFlow) {
            launcher.appUpdateManager.startUpdateFlowForResult(flow.appUpdateInfo, flow.finalAppUpdateType, launcher, 667)
        }

        /** 20: a downloaded update is installed. */
        @JvmStatic fun s0(launcher: Launcher, state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) launcher.appUpdateManager.completeUpdate()
        }

        /** The launcher behind a view's context, which may be wrapped (themes, dialogs). */
        @JvmStatic
        fun getLauncher(context: Context): Launcher {
            var current: Context? = context
            while (current is ContextWrapper && current !is Launcher) current = current.baseContext
            return current as? Launcher ?: LauncherAppState.getInstance(context).launcher
        }

        /** The launcher intent of this app's own home activity. */
        @JvmStatic
        fun getLauncherIntent(): Intent = AppInfo.makeLaunchIntent(
            ComponentName(LawnchairApp.instance, "ch.android.launcher.LawnchairLauncher"))
    }

    /** The search key and the home-screen search widget open the search screen. */
    override fun onSearchRequested(): Boolean {
        startActivity(ch.android.launcher.search.SearchActivity.newIntent(this, searchSource = "search_homepage"))
        return true
    }

    /** The device language when the app's resources are translated into it, else "" (read by SidebarIntroActivity). */
    val supportedDeviceLanguage: String
        get() = viewModel.getSupportedDeviceLanguage(assets.locales.map { java.util.Locale.forLanguageTag(it).language })

    /** Fades the home screen in, as on coming back to it (after the sidebar intro). */
    fun playHomeAnimation() {
        workspace.alpha = 0f
        workspace.animate().alpha(1f).start()
    }
    /** Offboarding before an uninstall (the uninstall shortcut's ClickHandler2 case 3): its Uninstall
     *  (RESULT_OK) flushes the events, then uninstallData asks the system to uninstall (observer 11). */
    private val offboardingResult = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.flushAllEvents(true)
    }

    fun launchOffboarding() = offboardingResult.launch(com.android.launcher3.offboarding.OffboardingActivity.getIntent(this, com.android.launcher3.offboarding.OffboardingType.FEEDBACK_INFO))

    /** The state changes jaltetix callers ask for (ClickHandler3 case 6): ALL_APPS opens the drawer, HOME closes it. */
    fun getStateManager() = this
    fun goToState(state: jaltetix.LauncherUiState, animate: Boolean) = showAllApps(state == jaltetix.LauncherUiState.ALL_APPS)
}
