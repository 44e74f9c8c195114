/*
 * Handles a tap on one navigation drawer entry, with the entry chosen by the action id fixed at
 * construction. Each id runs a single branch against the owning NavigationActivity: going back,
 * opening search, widgets or settings through the activity's result launcher, sharing the app,
 * opening the help page, asking the view model to publish a terms or privacy URL, or opening the
 * consent layer. Most branches also log a named analytics event through the activity's
 * mainViewModel, which must be initialized by then. Consent state is shared through static fields
 * on ConsentHelper, which the default branch reads and updates.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity;
import com.welrovan.android.radarhome.presentation.ui.search.ui.SearchActivity;
import com.welrovan.android.radarhome.presentation.ui.settings.ui.SettingsActivity;
import com.welrovan.android.radarhome.presentation.widget.views.WidgetActivity;

import java.util.List;

import net.consentmanager.sdk.CmpManager;

public final class NavigationDrawerClickListener implements View.OnClickListener {
    public final NavigationActivity activity;
    /**
     * Picks the branch in onClick: 0 back, 1 search, 2 widgets, 3 share, 4 settings, 5 help, 6
     * terms, 7 privacy, and any other value opens the consent flow.
     */
    public final int actionId;

    public NavigationDrawerClickListener(NavigationActivity activity,
                                         int actionId) {
        this.activity=activity;
        this.actionId=actionId;
    }

    @Override
    public void onClick(View v) {

        // Listing default first does not change matching, so this branch runs only for ids outside
        // 0 to 7.
        switch (actionId) {

            default -> {
                // Kotlin's check throws a NullPointerException naming "context" when the activity
                // is null, before any consent work starts.
                Intrinsics.checkNotNullParameter(activity, "context");
                CmpManager cmpManager = ConsentHelper.cmpManager;

                // Builds the shared consent manager on first use, but only once an app name has
                // been stored; otherwise the manager stays null and the steps below that need it
                // are skipped.
                if (cmpManager == null) {
                    String appName = ConsentHelper.appName;
                    if (appName != null) {
                        ConsentHelper.initConsent(activity, appName);
                    }
                }

                SharedPrefsDataStore preferences = AppComponents.from(
                                activity.getApplicationContext())
                        .preferences;

                // A missing flag counts as false, so the loading dialog path below is taken.
                boolean consentAlreadySeenToUser = preferences.getBoolean(
                        "cmp_consent_seen_to_user", false);

                // Once the consent screen has been shown, the layer opens at once; before that, a
                // loading dialog covers the screen while the layer is checked and opened.
                if (consentAlreadySeenToUser) {
                    CmpManager instance1 = ConsentHelper.cmpManager;

                    if (instance1 != null) {
                        instance1.openConsentLayer(activity);
                    }
                } else {
                    CmpManager cmpManager1 = ConsentHelper.cmpManager;

                    if (cmpManager1 != null) {
                        Dialog dialog = ConsentHelper.dialog;

                        // The dialog kept in the shared static field stops repeated taps from
                        // stacking a second loading dialog on one that is still showing.
                        if (dialog == null || !dialog.isShowing()) {
                            AlertDialog.Builder builder
                                    = new AlertDialog.Builder(activity, R.style.FullscreenAlertDialogStyle);

                            CmpAlertDialogBinding binding = CmpAlertDialogBinding.inflate(LayoutInflater.from(activity));

                            LottieAnimationView load = binding.animationView;
                            load.setAnimation(R.raw.cmp_loader);
                            // A repeat count of Integer.MAX_VALUE keeps the loader looping until
                            // the dismiss listener below cancels it.
                            load.setRepeatCount(Integer.MAX_VALUE);

                            builder.setView(binding.getRoot());
                            builder.setCancelable(true);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.setOnDismissListener(dialog1 -> {

                                binding.animationView.cancelAnimation();
                            });

                            // Kept in the shared field so that a later tap can see whether this
                            // dialog is still on screen.
                            ConsentHelper.dialog = alertDialog;
                            alertDialog.show();
                        }

                        // Runs whether or not a new dialog was just shown, so a tap during an open
                        // dialog still asks the manager to check and open the layer.
                        CmpManager consentLayerManager = ConsentHelper.cmpManager;
                        if (consentLayerManager != null) {
                            consentLayerManager.checkAndOpenConsentLayer(activity, null);
                        }
                    }
                }

                RadarHomeViewModel viewModelHome1 = activity.mainViewModel;

                if (viewModelHome1 == null) {
                    // Kotlin's helper always throws UninitializedPropertyAccessException; the
                    // throw null after it only gives Java's flow analysis a terminating statement.
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                // Logged on every tap of this entry, even when no consent manager exists and
                // nothing opened.
                Analytics.trackEvent(viewModelHome1, "minusone_hamburger_menu_do_not_sell_click", null, null, null, null, null, 62);
            }

            case 0 -> {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }

            case 2 -> {
                RadarHomeViewModel viewModelHome3 = activity.mainViewModel;

                if (viewModelHome3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                Analytics.trackEvent(viewModelHome3, "minusone_hamburger_widgets_click", null, null, null, null, null, 62);

                // With no launcher, nothing is started, but the slide transition below is still
                // applied.
                if (activity.activityLauncher != null) {
                    Intent activityIntent1 = new Intent(activity, WidgetActivity.class);
                    activityIntent1.putExtra("is_redirected_from_home", false);
                    activity.activityLauncher.launch(activityIntent1);
                }

                Launcher2.overrideTransition(activity, R.anim.slide_in_right, R.anim.slide_out_left, null);
            }

            case 1 -> {
                RadarHomeViewModel viewModelHome2 = activity.mainViewModel;
                if (viewModelHome2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                Analytics.trackEvent(viewModelHome2, "minusone_hamburger_mylocations_click", null, null, null, null, null, 62);
                if (activity.activityLauncher != null) {
                    activity.activityLauncher.launch(SearchActivity.Companion.createIntent(activity));
                }
                Launcher2.overrideTransition(activity, R.anim.slide_in_left, R.anim.slide_out_right, null);
            }

            case 6 -> {
                RadarHomeViewModel viewModelHome8 = activity.mainViewModel;
                if (viewModelHome8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                // Runs on the view model's IO dispatcher and in its scope, so the work is
                // cancelled with the view model; the key names which URL gets posted.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModelHome8), viewModelHome8.dispatcher.ioDispatcher,
                        null, new PostValueCoroutine(viewModelHome8, "terms_of_service_url", null), 2);
                // The property is read and checked again before tracking, with the same effect as
                // the first check.
                RadarHomeViewModel viewModelHome4 = activity.mainViewModel;
                if (viewModelHome4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                Analytics.trackEvent(viewModelHome4, "minusone_hamburger_toc_click", null, null, null, null, null, 62);
            }

            case 7 -> {
                RadarHomeViewModel viewModelHome5 = activity.mainViewModel;

                if (viewModelHome5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModelHome5), viewModelHome5.dispatcher.ioDispatcher,
                        null, new PostValueCoroutine(viewModelHome5, "privacy_policy_url", null), 2);
                RadarHomeViewModel viewModelHome6 = activity.mainViewModel;
                if (viewModelHome6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                Analytics.trackEvent(viewModelHome6, "minusone_hamburger_pp_click", null, null, null, null, null, 62);
            }

            case 5 -> {
                if (activity.helpPageLauncher != null) {
                    // The action is the app's package name plus the suffix, and setPackage keeps
                    // the intent inside this app.
                    Intent intent1 = new Intent(Intrinsics.stringPlus(activity.getPackageName(), ".action_show_help_page"))
                            .setPackage(activity.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(intent1, "setPackage(...)");
                    // Marks the drawer as the source of the help page visit.
                    intent1.putExtra("eventsrc", "radar_home_drawer");
                    activity.helpPageLauncher.launch(intent1);
                }

                Launcher2.applyDefaultTransition(activity);
            }

            case 3 -> {

                List extra = PermissionType.LOCATION.getList();
                Intrinsics.checkNotNullParameter(activity, "<this>");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getString(R.string.str_share));
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        activity.getString(
                                R.string.str_share_desc, activity.getApplicationContext().getPackageName()));
                // The chooser lets the user pick the target app, with the chooser title taken from
                // the same string as the subject.
                activity.startActivity(Intent.createChooser(
                        intent,
                        activity.getString(R.string.str_share)));

                RadarHomeViewModel viewModelHome7 = activity.mainViewModel;

                if (viewModelHome7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                Analytics.trackEvent(viewModelHome7, "minusone_hamburger_share_click", null, null, null, null, null, 62);
            }

            // Unlike the other launcher branches, this one logs no analytics event.
            case 4 -> {
                if (activity.activityLauncher != null) {
                    Intent activityIntent = new Intent(activity, SettingsActivity.class);
                    activityIntent.putExtra("is_redirected_from_home", false);
                    activity.activityLauncher.launch(activityIntent);
                }
                Launcher2.overrideTransition(activity, R.anim.slide_in_right, R.anim.slide_out_left, null);
            }
        }
    }
}
