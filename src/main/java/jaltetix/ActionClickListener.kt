/*
 * Routes each click to one of many behaviours chosen by handlerType, so one listener class serves
 * very different screens, from colour pickers and help pages to icon editing and location search.
 * Each branch casts owner and payload to the types it expects. It then either changes state
 * directly or hands both, with the clicked view, to a helper on those types. The listener holds no
 * state of its own: the two references are fixed at construction, and their types must match
 * handlerType or the first cast throws ClassCastException.
 */
package jaltetix

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.BlankActivity
import ch.android.launcher.groups.ui.AppCategorizationFragment
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.iconpack.EditIconActivity
import ch.android.launcher.settings.ui.CustomAboutActivity
import ch.android.launcher.settings.ui.SettingsActivity
import com.android.launcher3.AppInfo
import com.android.launcher3.BaseDraggingActivity
import com.android.launcher3.FolderInfo
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.allapps.AllAppSearchAdapter
import com.android.launcher3.databinding.ActivityHelpBinding
import com.android.launcher3.databinding.DialogInAppRatingBinding
import com.android.launcher3.databinding.FeedbackOptionViewBinding
import com.android.launcher3.databinding.FragmentOffboardingImproveBinding
import com.android.launcher3.databinding.FragmentOffboardingLikedBinding
import com.android.launcher3.databinding.LayoutAppSelectionWizardBinding
import com.android.launcher3.help.page.HelpActivity
import com.android.launcher3.help.page.HelpDetailActivity
import com.android.launcher3.help.page.HelpQuestionListAdapter
import com.android.launcher3.help.page.models.ButtonModel
import com.android.launcher3.help.page.models.HelpRedirectionModel
import com.android.launcher3.help.page.models.Model
import com.android.launcher3.inapprating.InAppRatingDialog
import com.android.launcher3.inappreview.InAppReviewDialogFragment
import com.android.launcher3.model.AppWizardItem
import com.android.launcher3.offboarding.OffboardingImprovementFragment
import com.android.launcher3.offboarding.OffboardingLikedFragment
import com.android.launcher3.popup.AppSelectionWizardAdapter
import com.android.launcher3.popup.AppSelectionWizardDialog
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.views.Snackbar
import com.android.quickstep.views.TaskView
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory
import com.google.android.apps.nexuslauncher.CustomBottomSheet
import com.welrovan.android.onboarding.OnBoardingState

/**
 * handlerType picks the branch; owner and payload are untyped and only gain meaning through that
 * branch's casts, so the same pair of objects would be read differently under a different code.
 */
class ActionClickListener(
    val handlerType: Int,
    val owner: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 0 to 28 each have a branch; any other value, negative ones included, falls into
        // the final else branch, which treats the pair as an audio onboarding fragment and its
        // binding.
        when (handlerType) {
            0 -> {
                // Order matters here: the chosen scheme reaches the listener first, and only then
                // does colorResolverSource run, with no argument.
                val resolver = owner as ColorPickerView2
                val scheme = payload as ColorScheme2
                resolver.listener.invoke(scheme)
                resolver.colorResolverSource.invoke()
            }
            1 -> {
                val item = owner as ToggleSwitchItem
                val toggle = payload as Switch?
                item.value = !(item.getValue() as Boolean)
                toggle?.isChecked = item.getValue() as Boolean
            }
            2 -> {
                // Passes the fragment, a no-argument callback and the view to the helper; when and
                // whether the callback runs is decided there.
                AppCategorizationFragment.onActionClicked(
                    owner as AppCategorizationFragment,
                    payload as Function0<Unit>,
                    view
                )
            }
            3 -> {
                val launcher = owner as Launcher
                val intent = payload as Intent
                // The intent is started from the launcher itself, with no flags added here.
                launcher.startActivity(intent)
            }
            4 -> {
                val adapter = owner as ValueMapper
                val entry = payload as Map.Entry<*, *>
                // Only the entry's key is passed on; its value is ignored.
                adapter.invoke(entry.key)
            }
            5 -> {
                val activity = owner as CustomAboutActivity
                @Suppress("UNCHECKED_CAST")
                val parts = payload as List<Model>?
                val title = activity.getString(R.string.uninstall_instruction)
                CustomAboutActivity.logAboutEvent(title, "uninstall_instructions_click")
                activity.startActivity(HelpDetailActivity.getIntent(activity, "Q5", parts, "About Us"))
            }
            6 -> {
                val adapter = owner as IconPackAdapter
                val holder = payload as ThemeOption
                adapter.clickListener.invoke(holder)
            }
            7 -> {
                val adapter = owner as IconPackAdapter
                val holder = payload as ResultHolder3
                // Unlike code 6, the adapter's click listener receives the holder's result rather
                // than the holder itself.
                adapter.clickListener.invoke(holder.result)
            }
            8 -> {
                val viewHolder = owner as RecyclerView.ViewHolder // the settings search row (SearchItemViewHolder, declared nowhere)
                val summary = payload as PlaceSummary
                val ctx = viewHolder.itemView.context
                // summary.name becomes the fragment-arguments key; title, content resource id and
                // preview flag are added only when provider is non-null, so a summary without one
                // opens settings with just that key.
                val intent = Intent(ctx, SettingsActivity::class.java).apply {
                    putExtra(":settings:fragment_args_key", summary.name)
                    summary.provider?.let { data ->
                        putExtra("title", data.title)
                        putExtra("content_res_id", data.contentResId)
                        putExtra("has_preview", data.hasPreview)
                    }
                }
                // Started from the row's own context rather than from any activity held by the
                // listener.
                ctx.startActivity(intent)
            }
            // Codes 9 through 21 only unpack the pair and forward it, with the view, to a helper
            // on one of the two types, which holds the actual behaviour.
            9 -> {
                val viewHolder = owner as AllAppSearchAdapter.AppsViewHolder
                val adapter = payload as AllAppSearchAdapter
                viewHolder.onAppClicked(adapter, view)
            }
            10 -> {
                val adapter = owner as AllAppSearchAdapter
                val viewHolder = payload as AllAppSearchAdapter.SuggestionViewHolder
                viewHolder.onSuggestionClicked(adapter, view)
            }
            11 -> {
                val activity = owner as HelpActivity
                val binding = payload as ActivityHelpBinding
                HelpActivity.onContactUsClicked(activity, binding, view)
            }
            12 -> {
                val model = owner as ButtonModel
                val activity = payload as HelpDetailActivity
                HelpDetailActivity.onButtonViewClicked(model, activity, view)
            }
            13 -> {
                val activity = owner as HelpDetailActivity
                val model = payload as HelpRedirectionModel
                HelpDetailActivity.onHelpRedirectionClicked(activity, model, view)
            }
            14 -> {
                val adapter = owner as HelpQuestionListAdapter
                val viewHolder = payload as HelpQuestionListAdapter.HelpItemViewHolder
                viewHolder.onHelpItemClicked(adapter, view)
            }
            15 -> {
                val binding = owner as DialogInAppRatingBinding
                val dialog = payload as InAppRatingDialog
                InAppRatingDialog.onRatingViewClicked(binding, dialog, view)
            }
            16 -> {
                val binding = owner as FeedbackOptionViewBinding
                val reviewFragment = payload as InAppReviewDialogFragment
                InAppReviewDialogFragment.onFeedbackOptionClicked(binding, reviewFragment, view)
            }
            17 -> {
                val fragment = owner as OffboardingImprovementFragment
                val binding = payload as FragmentOffboardingImproveBinding
                OffboardingImprovementFragment.onImproveViewClicked(fragment, binding, view)
            }
            18 -> {
                val fragment = owner as OffboardingLikedFragment
                val binding = payload as FragmentOffboardingLikedBinding
                OffboardingLikedFragment.onLikedViewClicked(fragment, binding, view)
            }
            19 -> {
                val appItem = owner as AppWizardItem
                val selectionAdapter = payload as AppSelectionWizardAdapter
                selectionAdapter.toggleSelection(appItem, view)
            }
            20 -> {
                val binding = owner as LayoutAppSelectionWizardBinding
                val wizardDialog = payload as AppSelectionWizardDialog
                AppSelectionWizardDialog.onWizardViewClicked(binding, wizardDialog, view)
            }
            21 -> {
                val callback = owner as Runnable
                val snack = payload as Snackbar
                Snackbar.onActionClicked(callback, snack, view)
            }
            22 -> {
                val activity = owner as BaseDraggingActivity
                val taskView = payload as TaskView
                val savedPosition = Utilities.getLawnchairPrefs(activity).removeTaskOnExit
                // When the removeTaskOnExit preference is set, the task view is dismissed from the
                // overview panel first; the exit call below runs in either case.
                if (savedPosition) {
                    val overview = activity.getOverviewPanel<OverviewPanel>()
                    val gesture = overview
                    gesture.dismissTaskView(taskView, true, true)
                }
                System.exit(0)
            }
            23 -> {
                val adapter = owner as CategoryAdapter
                val category = payload as WpCategoryList
                // The adapter's clickListener receives the whole category list object.
                adapter.clickListener.invoke(category)
            }
            24 -> {
                val adapter = owner as WallpaperListAdapter
                val category = payload as WpRawCategory
                // The raw category goes to adSource rather than to a click listener.
                adapter.adSource.invoke(category)
            }
            25 -> {
                val bottomSheet = owner as CustomBottomSheet
                val launcher = payload as LawnchairLauncher
                val folderInfo = bottomSheet.itemInfo as? FolderInfo
                // A folder with option 8 set is edited through its cover item instead of the
                // folder itself; any other folder, and any non-folder item, is used as is.
                val targetInfo = if (folderInfo != null && folderInfo.hasOption(8)) {
                    folderInfo.getCoverInfo()
                } else {
                    bottomSheet.itemInfo
                }
                val ctx = bottomSheet.context
                // If no provider exists for the item, nothing else in this branch runs: no icon
                // lookup, no change to static state and no activity start.
                val provider = ItemDataProvider.forItem(ctx, targetInfo)
                provider?.let { source ->
                    val key = if (targetInfo is AppInfo) {
                        targetInfo.toComponentKey()
                    } else if (targetInfo is WorkspaceItemInfo) {
                        targetInfo.targetComponent?.let {
                            ComponentKey(it, targetInfo.user)
                        }
                    } else if (targetInfo is FolderInfo) {
                        targetInfo.toComponentKey()
                    } else {
                        null
                    }
                    val icon: Drawable? = when {
                        targetInfo is AppInfo -> {
                            val registry = IconSourceRegistry.getInstance(launcher)
                            // Relies on toComponentKey above having produced a key for every
                            // AppInfo; a null here would throw.
                            val componentKey = key!!
                            // The first source that knows the component wins; otherwise use the fallback entries
                            var entry: IconEntry? = null
                            val sources = registry.sources.activeSources()
                            while (sources.hasNext()) {
                                entry = sources.next().findEntry(componentKey)
                                if (entry != null) break
                            }
                            if (entry == null) {
                                entry = registry.fallback.entries[componentKey]
                            }
                            // Index 0 is requested from the found entry; finding no entry in
                            // either place leaves the icon null.
                            entry?.getDrawable(0)
                        }
                        targetInfo is WorkspaceItemInfo -> {
                            // Shortcuts wrap their stored bitmap in a drawable, while folders ask
                            // for their default icon.
                            BitmapDrawable(launcher.resources, targetInfo.iconBitmap)
                        }
                        targetInfo is FolderInfo -> {
                            targetInfo.getDefaultIcon(launcher)
                        }
                        else -> null
                    }
                    // Icon and item are written to static fields on LawnchairLauncher before any
                    // activity starts, replacing whatever an earlier edit left there.
                    LawnchairLauncher.currentEditIcon = icon
                    LawnchairLauncher.currentEditInfo = targetInfo
                    val name = source.getPackageName(targetInfo)
                    val isFolder = targetInfo is FolderInfo
                    val editIntent = Intent(launcher, EditIconActivity::class.java).apply {
                        putExtra("title", name)
                        // Component, user and folder flag are sent only when a key exists, so a
                        // shortcut without targetComponent reaches the edit screen with its title
                        // alone.
                        key?.let {
                            putExtra("component", it.componentName)
                            putExtra("user", it.user)
                            putExtra("is_folder", isFolder)
                        }
                    }
                    // The edit screen is not launched directly: BlankActivity receives it wrapped
                    // with request code 100 and a CallbackHandler around this result callback,
                    // posting to the main looper.
                    val handler = ActivityResultCallback2(launcher, 0)
                    val wrapper = Intent(launcher, BlankActivity::class.java).apply {
                        putExtra("intent", editIntent)
                        putExtra("requestCode", 100)
                        putExtra("callback", CallbackHandler(handler, Handler(Looper.getMainLooper())))
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    val base = ActivityRegistry.getInstance(launcher)
                    // The tracked current activity launches the wrapper when there is one;
                    // otherwise the launcher does.
                    val context = base.activityTracker.currentActivity ?: launcher
                    if (context === launcher) {
                        wrapper.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(wrapper)
                }
            }
            26 -> {
                val snackBar = owner as com.google.android.material.snackbar.Snackbar
                val listener = payload as View.OnClickListener
                // Material's own action click (a private lambda of Snackbar.setAction): the listener, then the bar closes.
                listener.onClick(view)
                snackBar.dismiss()
            }
            27 -> {
                val fragment = owner as GetStartedFragment
                val binding = payload as FragmentGetStartedBinding
                // The page callback is removed before the state moves on, so page changes after
                // this click no longer reach the fragment.
                fragment.binding.pager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                fragment.viewModel?.updateState(OnBoardingState.CHOOSER_FIRST_TIME)
                fragment.viewModel?.logEvent(
                    "Onboarding_WelcomeScreen_getStarted_clicked",
                    "welcome${binding.pager.currentItem + 1}"
                )
            }
            28 -> {
                val holder = owner as LocationHolder
                val adapter = payload as LocationAdapter
                val uiModel = holder.uiModel
                // A LocationUiModel row is a saved or current place, and any other model is the
                // add-location row; when the adapter has no clickCallback, a click on either kind
                // does nothing.
                if (uiModel is LocationUiModel) {
                    val clickListener = adapter.clickCallback
                    if (clickListener != null) {
                        val location = uiModel.location
                        val spotlight = clickListener.delegate
                        // Only the event name differs between current and saved places; after
                        // tracking, the popup closes if present and the location is selected.
                        if (location.isCurrentLocation) {
                            val eventName = "minusone_quick_location_search_currentloc_click"
                            val spotlightVm = spotlight.mainViewModel
                            spotlightVm.trackEvent(eventName)
                        } else {
                            val eventName = "minusone_quick_location_search_savedloc_click"
                            val spotlightVm = spotlight.mainViewModel
                            spotlightVm.trackEvent(eventName)
                        }
                        spotlight.preparingPopup?.dismiss()
                        val locationVm = spotlight.locationViewModel
                        locationVm.selectLocation(location)
                    }
                } else {
                    val clickListener = adapter.clickCallback
                    if (clickListener != null) {
                        val spotlight = clickListener.delegate
                        val eventName = "minusone_quick_location_search_addloc_click"
                        val spotlightVm = spotlight.mainViewModel
                        spotlightVm.trackEvent(eventName)
                        spotlight.preparingPopup?.dismiss()
                        // The add row logs its own event, closes the popup and raises
                        // showAddLocation instead of selecting anything.
                        spotlight.mainViewModel.showAddLocation.value = true
                    }
                }
            }
            else -> {
                val fragment = owner as AudioOnboardingFragment
                val binding = payload as RadarPagerBinding
                // Set before the branch below, so it holds on both paths.
                fragment.keepAudioPlaying = true
                val label = binding.titleView.text
                val buttonText = fragment.getString(R.string.str_set_as_default_app)
                // The title text is compared with the set-as-default string to pick the event;
                // here the index is zero-based, so page 0 logs "Welcome 0", unlike the one-based
                // label of code 27.
                if (label == buttonText) {
                    WelcomeViewModel.pushEventStatic(fragment.viewModel, "Onboarding_FallbackScreen_setDefault_clicked")
                } else {
                    val vm = fragment.viewModel
                    val indexLabel = "Welcome ${binding.viewPager.currentItem}"
                    val params = mapOf("strvalue" to indexLabel)
                    vm.pushEvent("Onboarding_WelcomeScreen_getStarted_clicked", params)
                }
                // Both paths end by passing 99 to the onboarding screen, if one is set.
                fragment.onboardingScreen?.handleCode(99)
            }
        }
    }
}
