/*
 * Routes a click to one of many unrelated screens, views and preferences through a single listener
 * class, where the integer action fixed at construction selects the branch and decides how the
 * stored target is cast. Each branch casts target to the type it expects, so pairing an action
 * with a target of another type throws ClassCastException when the click arrives. Most branches
 * forward to a method on the target, or to a static helper that takes the target and the clicked
 * view. A few run their logic inline: restore-form validation, search analytics, a preference
 * toggle and the overview clear-all animation.
 */
package jaltetix;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import ch.android.launcher.backup.NewBackupActivity;
import ch.android.launcher.backup.RestoreBackupActivity;
import ch.android.launcher.iconpack.EditIconActivity;
import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity;
import ch.android.launcher.preferences.DrawerTabsFragment;
import ch.android.launcher.search.viewholders.SearchPopularWordViewHolder;
import ch.android.launcher.search.viewholders.SearchTrendingTopicViewHolder;
import ch.android.launcher.search.viewholders.SearchViewHolder;
import ch.android.launcher.settings.ui.CustomAboutActivity;
import ch.android.launcher.settings.ui.SettingsActivity;
import ch.android.launcher.settings.ui.SwitchSubPreference;
import ch.android.launcher.smartspace.NowPlayingProvider;

import com.android.launcher3.R;
import com.android.launcher3.allapps.FloatingHeaderView;
import com.android.launcher3.appprediction.AllAppsTipView;
import com.android.launcher3.databinding.LayoutAppSelectionWizardBinding;
import com.android.launcher3.help.page.HelpActivity;
import com.android.launcher3.help.page.HelpDetailActivity;
import com.android.launcher3.offboarding.OffboardingFinalFragment;
import com.android.launcher3.popup.AppSelectionWizardDialog;
import com.android.launcher3.qsb.QsbContainerView;
import com.android.launcher3.qsb.QsbWidgetHostView;
import com.android.launcher3.touch.ItemClickHandler;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.util.PendingAnimation;
import com.android.launcher3.views.BottomUserEducationView;
import com.android.launcher3.views.FavoriteShortcutInfoView;
import com.google.android.material.snackbar.Snackbar;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.welrovan.android.model.PopularWord;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Branch selector read on every click; values 0 to 28 have their own case and any other value
     * takes the default branch.
     */
    public final int action;
    /**
     * Receiver of the click, held as Object and cast per branch, so its runtime type must match
     * what the chosen action expects.
     */
    public final Object target;

    /**
     * Argument order is target first, action second.
     */
    public ClickHandler3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Loop index used only by case 28 to walk the overview task views.
        int i = 0;
        switch (this.action) {
            case 0:
                NewBackupActivity newBackupActivity = (NewBackupActivity) this.target;
                newBackupActivity.onBackupClick();
                return;
            case 1:
                // checkSelectedContents ends as 0 when the name is non-empty and at least one of
                // the three content boxes is checked; otherwise it holds the string resource of
                // the error to show.
                String backupName = null;
                RestoreBackupActivity restoreBackupActivity = (RestoreBackupActivity) this.target;
                AppCompatEditText nameField = restoreBackupActivity.nameInput.getValue();
                int checkSelectedContents;
                // A missing field or null text counts as a blank name and yields
                // backup_error_blank_name.
                if ((nameField != null ? nameField.getText() : null) != null) {
                    AppCompatEditText nameField2 = restoreBackupActivity.nameInput.getValue();
                    if (nameField2 != null) {
                        Editable text = nameField2.getText();
                        if (text != null) {
                            backupName = text.toString();
                        }
                    }
                    // Only the empty string is rejected here; a name of spaces passes this check.
                    if (!"".equals(backupName)) {
                        CheckBox firstBox = restoreBackupActivity.firstContentCheckBox.getValue();
                        // Boxes are checked in order and the first checked one ends the search,
                        // with a missing box treated as unchecked. Example: first unchecked and
                        // second checked gives 0; none checked gives backup_error_blank_contents.
                        if (firstBox == null || !firstBox.isChecked()) {
                            CheckBox secondBox = restoreBackupActivity.secondContentCheckBox.getValue();
                            if (secondBox == null || !secondBox.isChecked()) {
                                CheckBox thirdBox = restoreBackupActivity.thirdContentCheckBox.getValue();
                                if (thirdBox == null || !thirdBox.isChecked()) {
                                    checkSelectedContents = R.string.backup_error_blank_contents;
                                } else {
                                    checkSelectedContents = 0;
                                }
                            } else {
                                checkSelectedContents = 0;
                            }
                        } else {
                            checkSelectedContents = 0;
                        }
                    } else {
                        checkSelectedContents = R.string.backup_error_blank_name;
                    }
                } else {
                    checkSelectedContents = R.string.backup_error_blank_name;
                }
                if (checkSelectedContents == 0) {
                    // Valid input starts the restore task with an empty argument array and skips
                    // the error path.
                    new RestoreBackupTask(restoreBackupActivity, restoreBackupActivity).execute(new Void[0]);
                    return;
                }
                // Errors show as a short Snackbar anchored to the content view; if that view is
                // not found, nothing is shown.
                View findViewById2 = restoreBackupActivity.findViewById(R.id.content);
                if (findViewById2 != null) {
                    Snackbar.make(findViewById2, checkSelectedContents, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 2:
                ((RecentSearchesHeaderHolder) this.target).clearButtonListener.invoke();
                return;
            case 3:
                // Nothing happens until a word is bound; once it is, the listener receives the
                // word before the analytics event is built.
                TrendingTopicViewHolder trendingTopicViewHolder = (TrendingTopicViewHolder) this.target;
                PopularWord popularWord = trendingTopicViewHolder.popularWord;
                if (popularWord != null) {
                    trendingTopicViewHolder.clickListener.invoke(popularWord);
                    // click_pos is the zero-based adapter position while strvalue3 is one-based,
                    // e.g. position 2 logs click_pos 2 and strvalue3 "position3". A null
                    // searchSource reaches the label lookup as an empty string.
                    AnalyticsLogger.log(CustomAnalyticsEvent.Event.newEvent("popular_search_click").addProperty("query", popularWord.getKeyword()).addProperty("search_m", "text").addProperty("click_pos", trendingTopicViewHolder.getBindingAdapterPosition()).addProperty("search_int", "popular").addProperty("popular", Boolean.TRUE).addProperty("ray", popularWord.getTypeTag()).addProperty("search_src", trendingTopicViewHolder.searchSource).addProperty("ad_unit_id", trendingTopicViewHolder.adUnitId).addProperty("strvalue", popularWord.getFromCache()).addProperty("strvalue3", "position" + (trendingTopicViewHolder.getBindingAdapterPosition() + 1)).addProperty("strvalue", popularWord.getFromCache()).addProperty("eventsrc", SearchAnalytics.getSearchSourceLabel(trendingTopicViewHolder.searchSource == null ? "" : trendingTopicViewHolder.searchSource)));
                    return;
                }
                return;
            case 4:
                // Same flow as case 3 for another holder type, but the search_src, ad_unit_id and
                // eventsrc values come from displayText and keyword.
                PopularWordViewHolder popularWordViewHolder = (PopularWordViewHolder) this.target;
                PopularWord popularWord2 = popularWordViewHolder.popularWord;
                if (popularWord2 != null) {
                    popularWordViewHolder.clickListener.invoke(popularWord2);
                    AnalyticsLogger.log(CustomAnalyticsEvent.Event.newEvent("popular_search_click").addProperty("query", popularWord2.getKeyword()).addProperty("search_m", "text").addProperty("click_pos", popularWordViewHolder.getBindingAdapterPosition()).addProperty("search_int", "popular").addProperty("popular", Boolean.TRUE).addProperty("ray", popularWord2.getTypeTag()).addProperty("search_src", popularWordViewHolder.displayText).addProperty("ad_unit_id", popularWordViewHolder.keyword).addProperty("strvalue", popularWord2.getFromCache()).addProperty("strvalue3", "position" + (popularWordViewHolder.getBindingAdapterPosition() + 1)).addProperty("strvalue", popularWord2.getFromCache()).addProperty("eventsrc", SearchAnalytics.getSearchSourceLabel(popularWordViewHolder.displayText == null ? "" : popularWordViewHolder.displayText)));
                    return;
                }
                return;
            case 5:
                EditIconActivity editIconActivity = (EditIconActivity) this.target;
                editIconActivity.resetIcon(null);
                return;
            case 6:
                AllAppsCloseHandler allAppsCloseHandler = (AllAppsCloseHandler) this.target;
                // The all-apps state is requested with animation before handleClose(false) runs.
                allAppsCloseHandler.launcher.getStateManager().goToState(LauncherUiState.ALL_APPS, true);
                allAppsCloseHandler.handleClose(false);
                return;
            case 7:
                Activity sidebarIntroActivity = (SidebarIntroActivity) this.target;
                // Result code 3121 is set before finish so the caller receives it, and the
                // dismissal is logged afterwards.
                sidebarIntroActivity.setResult(3121);
                sidebarIntroActivity.finish();
                EventLogger.getInstance().log(EventNames.SIDEBAR_INTRO_DISMISSED);
                return;
            case 8:
                // This and the other static helper branches receive both the target and the
                // clicked view.
                DrawerTabsFragment.onViewClick((DrawerTabsFragment) this.target, view);
                return;
            case 9:
                SearchPopularWordViewHolder.dispatchPopularWordClick((SearchPopularWordViewHolder) this.target, view);
                return;
            case 10:
                SearchTrendingTopicViewHolder.dispatchTopicClick((SearchTrendingTopicViewHolder) this.target, view);
                return;
            case 11:
                SearchViewHolder.dispatchSearchItemClick((SearchViewHolder) this.target, view);
                return;
            case 12:
                ComponentActivity customAboutActivity = (CustomAboutActivity) this.target;
                customAboutActivity.onBackPressed();
                return;
            case 13:
                ImageView imageView = (ImageView) this.target;
                Context context = imageView.getContext();
                // Targets SettingsActivity with extra "fragment" naming DraggableListFragment, and
                // extra "fragmentArgs" holding a Bundle whose title is the icon pack string from
                // the image view's context.
                Intent putExtra = new Intent().setClass(imageView.getContext(), SettingsActivity.class).putExtra("fragment", DraggableListFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("title", imageView.getContext().getString(com.android.launcher3.R.string.icon_pack));
                context.startActivity(putExtra.putExtra("fragmentArgs", bundle));
                return;
            case 14:
                SwitchSubPreference switchSubPreference = (SwitchSubPreference) this.target;
                // updating stays true for the whole toggle and is cleared at the end of the
                // branch.
                switchSubPreference.updating = true;
                // The value is flipped first so the change listener sees the new value. If the
                // listener returns false the flip is undone; otherwise the new value is persisted.
                switchSubPreference.setChecked(!switchSubPreference.checkedValue);
                if (!switchSubPreference.callChangeListener(switchSubPreference.checkedValue)) {
                    switchSubPreference.setChecked(!switchSubPreference.checkedValue);
                } else {
                    switchSubPreference.persistBoolean(switchSubPreference.checkedValue);
                }
                switchSubPreference.updating = false;
                return;
            case 15:
                NowPlayingProvider.onViewClick((NowPlayingProvider) this.target, view);
                return;
            case 16:
                FloatingHeaderView.onViewClick((FloatingHeaderView) this.target, view);
                return;
            case 17:
                AllAppsTipView.onViewClick((AllAppsTipView) this.target, view);
                return;
            case 18:
                Activity helpActivity = (HelpActivity) this.target;
                HelpActivity.Companion helpCompanion = HelpActivity.Companion;
                helpActivity.finish();
                return;
            case 19:
                Activity helpDetailActivity = (HelpDetailActivity) this.target;
                HelpDetailActivity.Companion helpDetailCompanion = HelpDetailActivity.Companion;
                helpDetailActivity.finish();
                return;
            case 20:
                OffboardingFinalFragment.onViewClick((OffboardingFinalFragment) this.target, view);
                return;
            case 21:
                AppSelectionWizardDialog.selectAllLabelClick((LayoutAppSelectionWizardBinding) this.target, view);
                return;
            case 22:
                QsbContainerView.QsbFragment.onViewClick((QsbContainerView.QsbFragment) this.target, view);
                return;
            case 23:
                QsbWidgetHostView.onViewClick((QsbWidgetHostView) this.target, view);
                return;
            case 24:
                ItemClickHandler.onViewClicked((String) this.target, view);
                return;
            case 25:
                BottomUserEducationView.onViewClick((BottomUserEducationView) this.target, view);
                return;
            case 26:
                FavoriteShortcutInfoView favoriteShortcutInfoView = (FavoriteShortcutInfoView) this.target;
                FavoriteShortcutInfoView.Companion shortcutInfoCompanion = FavoriteShortcutInfoView.Companion;
                favoriteShortcutInfoView.handleClose(false);
                return;
            case 27:
                ((ViewClickDelegate) this.target).onViewClicked(view);
                return;
            case 28:
                OverviewPanel overviewPanel = (OverviewPanel) this.target;
                // getClass() dereferences the target, so a null target throws NullPointerException
                // here, before any animation is built.
                overviewPanel.getClass();
                AnimatorSet animatorSet = new AnimatorSet();
                PendingAnimation pendingAnimation = new PendingAnimation(animatorSet);
                int taskViewCount = overviewPanel.getTaskViewCount();
                // Each child from index 0 up to getTaskViewCount() gets a 300 ms animation added
                // to the shared AnimatorSet. With three task views, three animations join the set.
                while (i < taskViewCount) {
                    View childAt = overviewPanel.getChildAt(i);
                    OverviewPanel.setupTaskViewAnimation(childAt, animatorSet, 300L);
                    i++;
                }
                // The pending animation is stored on the panel before playback, and its end
                // listener is an OverviewPanelCallback built with action 3.
                overviewPanel.pendingClearAnimation = pendingAnimation;
                pendingAnimation.addEndListener(new OverviewPanelCallback(overviewPanel, 3));
                OverviewPanel.playAnimation(pendingAnimation);
                // The tap on the clear-all control is logged after playback starts.
                overviewPanel.launcher.getUserEventDispatcher().logActionOnControl(LauncherLogProto.Action.Touch.TAP, LauncherLogProto.ControlType.CLEAR_ALL_BUTTON);
                return;
            default:
                // Any other action treats target as a ListFragment and sends a back press to its
                // host's dispatcher; a fragment with no activity makes the click do nothing.
                Fragment listFragment = (ListFragment) this.target;
                ComponentActivity hostActivity = listFragment.getActivity();
                if (hostActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
        }
    }
}
