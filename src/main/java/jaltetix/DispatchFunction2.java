/*
 * Routes one-argument callbacks to many unrelated handlers. Each instance holds a kind number and
 * a target, and invoke switches on the kind, casts the target and the argument to the types that
 * branch expects, then runs that branch's work on them. Branches cover icon shape lookup,
 * preference writes, gesture selection, onboarding steps, weather forecast and alert screens, and
 * permission onboarding, and several hand off to static helpers on the target's class. Most
 * branches return Unit, but some return a shape, a boolean, an int, a list, a forecast or null.
 * Kind 26 and any other number without its own case run the default branch.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import ch.android.launcher.adaptive.IconShapeManager;
import ch.android.launcher.gestures.handlers.StartAssistantGestureHandler;
import ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler;
import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity;
import ch.android.launcher.smartspace.SmartspaceProvider;

import com.android.launcher3.R;
import com.android.launcher3.allapps.AllAppsGridAdapter;
import com.android.launcher3.allapps.AlphabeticalAppsList;
import com.android.launcher3.databinding.ActivitySidebarIntroBinding;
import com.android.launcher3.offboarding.OffboardingActivity;
import com.android.launcher3.util.ComponentKey;
import com.google.android.apps.nexuslauncher.CustomAppFilter;
import com.google.android.apps.nexuslauncher.CustomBottomSheet;
import com.welrovan.android.model.PopularWord;
import com.welrovan.android.onboarding.OnBoardingScreen;
import com.welrovan.android.onboarding.OnBoardingState;
import com.welrovan.android.radarhome.domain.models.HourlyInfo;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.splash.ui.WelcomeOnBoardingScreen;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class DispatchFunction2 implements ValueMapper {

    /**
     * Selects the branch that invoke runs. The field is final, so an instance runs the same
     * handler on every call.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. invoke casts it to the type that kind needs, so an object of
     * another type makes that cast throw ClassCastException.
     */
    public final Object target;

    public DispatchFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch chosen by kind with obj as its argument. obj must have the type that branch
     * casts it to, and branches that check it through Intrinsics throw on null.
     */
    @Override
    public final Object invoke(Object obj) {
        // Total step count shown by the permission step text in kind 27. The current step is
        // formatted against it, as 1 of 2 or 2 of 2.
        Integer valueOf = 2;
        Unit unit = Unit.INSTANCE;
        // Stays null unless kind 25 has a context for the end-time text, so that text view
        // receives null otherwise.
        Object obj2 = null;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                String str = (String) obj;
                IconShapeManager iconShapeManager = (IconShapeManager) obj3;
                IconShapeManager.Companion companion = IconShapeManager.Companion;
                Intrinsics.checkNotNullParameter(str, "it");
                Object iconShape = null;
                // Known names map to fixed shape singletons and the empty name yields no shape.
                // Any other name is handed to WeatherTypeContext.parseConfig as a shape
                // description.
                switch (str) {
                    case "":
                        iconShape = null;
                        break;
                    case "circle":
                        iconShape = CircleShape.INSTANCE;
                        break;
                    case "cupertino":
                        iconShape = CupertinoShape.INSTANCE;
                        break;
                    case "cylinder":
                        iconShape = CylinderShape.INSTANCE;
                        break;
                    case "roundedSquare":
                        iconShape = RoundedSquareShape.ROUNDED_SQUARE;
                        break;
                    case "sammy":
                        iconShape = SammyShape.INSTANCE;
                        break;
                    case "square":
                        iconShape = SquareShape.SQUARE;
                        break;
                    case "squircle":
                        iconShape = SquircleIconShape.INSTANCE;
                        break;
                    case "teardrop":
                        iconShape = TeardropShape.INSTANCE;
                        break;
                    default:
                        // A parse failure is logged under WeatherTypeContext's simple name with
                        // the offending text. It leaves iconShape null instead of propagating, so
                        // a bad stored value cannot break the lookup.
                        try {
                            iconShape = WeatherTypeContext.parseConfig(str);
                        } catch (Exception e) {
                            Log.e(WeatherTypeContext.class.getSimpleName(), "Error creating shape ".concat(str), e);
                        }
                        break;
                }
                // The empty name, an unparseable name and a null parse result all fall back to the
                // manager's defaultShape.
                if (iconShape == null) {
                    iconShape = iconShapeManager.defaultShape;
                }
                return iconShape;
            case 1:
                ColorScheme2 colorScheme2 = (ColorScheme2) obj;
                EnginePreference enginePreference = (EnginePreference) obj3;
                Intrinsics.checkNotNullParameter(colorScheme2, "it");
                enginePreference.getClass();
                // Persists the scheme as its toString text through the first delegated property,
                // so reading it back depends on that text form.
                enginePreference.prefDelegate.setValue(EnginePreference.PROPERTIES[0], colorScheme2.toString());
                return unit;
            case 2:
                FontManager fontManager = (FontManager) obj3;
                JSONObject jsonObject = (JSONObject) obj;
                SunWindowHelper sunWindowHelper = FontManager.sunWindowHelper;
                Intrinsics.checkNotNullParameter(jsonObject, "it");
                // The JSON is not handled here. It is wrapped in a DeferredAction of kind 3
                // together with the font manager, and ViewUtils2.execute runs that action.
                ViewUtils2.execute(new DeferredAction(3, fontManager, jsonObject));
                return unit;
            case 3:
                return StartAssistantGestureHandler.handleIntent((StartAssistantGestureHandler) obj3, (Intent) obj);
            case 4:
                return StartGlobalSearchGestureHandler.handleIntent((StartGlobalSearchGestureHandler) obj3, (Intent) obj);
            case 5:
                String string = (String) obj;
                SidebarIntroActivity sidebarIntroActivity = (SidebarIntroActivity) obj3;
                // A null title leaves the current text in place. A non-null title needs binding to
                // be set, otherwise Kotlin's uninitialized-property exception is thrown.
                if (string != null) {
                    ActivitySidebarIntroBinding activitySidebarIntroBinding = sidebarIntroActivity.binding;
                    if (activitySidebarIntroBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySidebarIntroBinding.title.setText(string);
                } else {
                    int i16 = SidebarIntroActivity.DEFAULT_VALUE;
                }
                return unit;
            case 6:
                IconItem2 iconItem2 = (IconItem2) obj;
                SelectableAppsAdapter selectableAppsAdapter = (SelectableAppsAdapter) obj3;
                int i2 = SelectableAppsAdapter.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(iconItem2, "it");
                ComponentKey componentKey = iconItem2.componentKey;
                // Returns an int rather than a boolean: 1 when the item's key is missing from
                // selectedKeys, and 0 when the item is already selected.
                return !selectableAppsAdapter.selectedKeys.contains(componentKey) ? 1 : 0;
            case 7:
                Boolean bool = (Boolean) obj;
                Context context = (Context) obj3;
                SearchProviderUtils searchProviderUtils = SearchProviderUtils.INSTANCE;
                // Unboxing the argument means a null Boolean throws NullPointerException before
                // either call runs.
                if (bool.booleanValue()) {
                    searchProviderUtils.enable(context);
                } else {
                    searchProviderUtils.disable(context);
                }
                return unit;
            case 8:
                String str2 = (String) obj;
                PackListDialogFragment packListDialogFragment = (PackListDialogFragment) obj3;
                int i3 = PackListDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(str2, "it");
                Context context2 = packListDialogFragment.getContext();
                // The chosen feed provider is stored only while the dialog still has a context.
                // The dialog is dismissed either way, so a detached dialog closes without saving.
                if (context2 != null) {
                    ViewUtils2.getPrefs(context2).setFeedProvider(str2);
                }
                packListDialogFragment.dismiss();
                return unit;
            case 9:
                String str3 = (String) obj;
                IconPackPreferenceDialog iconPackPreferenceDialog = (IconPackPreferenceDialog) obj3;
                int i4 = IconPackPreferenceDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(str3, "it");
                Context context3 = iconPackPreferenceDialog.getContext();
                // Same order as kind 8: the icon pack is saved if a context exists, and the dialog
                // is dismissed in every case.
                if (context3 != null) {
                    ViewUtils2.getPrefs(context3).setIconPack(str3);
                }
                iconPackPreferenceDialog.dismiss();
                return unit;
            case 10:
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) obj;
                // Returns the filter's boxed boolean for the app's component name and user
                // profile.
                return ((CustomAppFilter) obj3).shouldShowApp(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser());
            case 11:
                SmartspaceProvider dataProvider = (SmartspaceProvider) obj;
                SmartspaceManager smartspaceManager = (SmartspaceManager) obj3;
                Map map = SmartspaceManager.REGISTRY;
                Intrinsics.checkNotNullParameter(dataProvider, "it");
                return (DataProviderRecord) smartspaceManager.providerRecords.get(dataProvider);
            case 12:
                return AllAppsGridAdapter.onPopularWordClicked((AllAppsGridAdapter.ViewHolder) obj3, (PopularWord) obj);
            case 13:
                return AlphabeticalAppsList.onAppsChanged((AlphabeticalAppsList) obj3, (List) obj);
            case 14:
                return OffboardingActivity.handleEvent((OffboardingActivity) obj3, (kotlin.Triple) obj);
            case 15:
                Context context4 = (Context) obj;
                PreferenceStore2 preferenceStore2 = (PreferenceStore2) obj3;
                KProperty[] prefPropertyArr = PreferenceStore2.delegates;
                Intrinsics.checkNotNullParameter(preferenceStore2, "this$0");
                Intrinsics.checkNotNullParameter(context4, "context");
                // Gives DataStore one migration from the SharedPreferences file named after the
                // package plus _preferences, so package a.b reads a.b_preferences. Only the
                // news_story_config_last_fetched key is carried over.
                return kotlin.collections.CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context4, StringUtil.concat(context4.getPackageName(), "_preferences"), kotlin.collections.CollectionsKt.toSet(kotlin.collections.CollectionsKt.listOf("news_story_config_last_fetched"))));
            case 16:
                GestureHandler gestureHandler = (GestureHandler) obj;
                CustomBottomSheet.PrefsFragment prefsFragment = (CustomBottomSheet.PrefsFragment) obj3;
                // The current handler is copied into previousHandler before the new one replaces
                // it, so the prior choice stays available.
                prefsFragment.previousHandler = prefsFragment.selectedHandler;
                prefsFragment.selectedHandler = gestureHandler;
                // A handler with a configuration intent runs configCallback and then starts that
                // intent with request code 25461. A handler without one is saved at once.
                if (gestureHandler.getConfigIntent() != null) {
                    prefsFragment.configCallback.run();
                    prefsFragment.startActivityForResult(gestureHandler.getConfigIntent(), 25461);
                } else {
                    prefsFragment.saveSelection();
                }
                // Unlike most branches, this one returns null rather than Unit.
                return null;
            case 17:
                OnBoardingState onBoardingState = (OnBoardingState) obj;
                OnBoardingScreen onBoardingScreen = (OnBoardingScreen) obj3;
                int i5 = OnBoardingScreen.defaultValue;
                // A null state maps to -1, which matches no case, so nothing happens.
                switch (onBoardingState == null ? -1 : OnBoardingStateMappings.$SwitchMap$com$launcher$android$onboarding$OnBoardingState[onBoardingState.ordinal()]) {
                    case 1:
                        OnboardingActivity.replaceFragment(onBoardingScreen, new GetStartedFragment());
                        break;
                    case 2:
                        OnboardingActivity.replaceFragment(onBoardingScreen, new OnboardingStepFragment());
                        break;
                    // Cases 3 and 4 both post result code 101. They differ only in the screen name
                    // logged with Onboarding_chooser_shown.
                    case 3:
                        onBoardingScreen.handleResult(101);
                        SearchAnalytics.logEvent$default("Onboarding_chooser_shown", "WelcomeScreen", null, null, null, null, null, 124);
                        break;
                    case 4:
                        onBoardingScreen.handleResult(101);
                        SearchAnalytics.logEvent$default("Onboarding_chooser_shown", "DontMissOutScreen", null, null, null, null, null, 124);
                        break;
                    case 5:
                        OnboardingActivity.replaceFragment(onBoardingScreen, new FallbackFragment());
                        break;
                    case 6:
                        onBoardingScreen.handleResult(6514);
                        break;
                }
                return unit;
            case 18:
                LastLocation lastLocation = (LastLocation) obj;
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) obj3;
                int i6 = BaseBindingFragment.DEFAULT_VALUE;
                // A null location is ignored. Otherwise the fragment receives the view model's
                // stored lastLocation as the old value and the new location as the second
                // argument.
                if (lastLocation != null) {
                    baseBindingFragment.getClass();
                    lastLocation.toString();
                    LastLocation lastLocation2 = baseBindingFragment.getHomeViewModel().lastLocation;
                    Objects.toString(lastLocation2);
                    Objects.toString(lastLocation);
                    baseBindingFragment.onLocationChanged(lastLocation2, lastLocation);
                }
                return unit;
            case 19:
                HourlyForecast hourlyForecast = (HourlyForecast) obj;
                HourlyForecastView hourlyForecastView = (HourlyForecastView) obj3;
                int i7 = HourlyForecastView.DEFAULT;
                Intrinsics.checkNotNullParameter(hourlyForecast, "it");
                ValueMapper valueMapper = hourlyForecastView.clickListener;
                // Clicks are dropped when no listener has been set on the view.
                if (valueMapper != null) {
                    valueMapper.invoke(hourlyForecast);
                }
                return unit;
            case 20:
                ((ViewState) obj).getClass();
                Function0 function0 = (Function0) obj3;
                int i8 = LocationViewModel.DEFAULT_VALUE;
                function0.invoke();
                return unit;
            case 21:
                int intValue = ((Integer) obj).intValue();
                View view = (View) obj3;
                int i9 = AudioFallbackFragment.INITIAL_VALUE;
                // Replaces only the top padding. A value of 24 gives padding (left, 24, right,
                // bottom), with the other three taken from the view as they are.
                view.setPadding(view.getPaddingLeft(), intValue, view.getPaddingRight(), view.getPaddingBottom());
                return unit;
            case 22:
                String str4 = (String) obj;
                WelcomeOnBoardingScreen welcomeOnBoardingScreen = (WelcomeOnBoardingScreen) obj3;
                int i10 = WelcomeOnBoardingScreen.DEFAULT_VALUE;
                // A null URL throws here, before any tab launcher is created.
                Intrinsics.checkNotNull(str4);
                welcomeOnBoardingScreen.getClass();
                // A new launcher is made for each call. It opens the URL with its default toolbar
                // color and unbinds its connection right after the open call.
                CustomTabLauncher customTabLauncher = new CustomTabLauncher(welcomeOnBoardingScreen);
                CustomTabLauncher.openUrl$default(customTabLauncher, str4, customTabLauncher.defaultToolbarColor(), 8);
                customTabLauncher.unbindConnection();
                return unit;
            case 23:
                FlowCollector3 flowCollector3 = (FlowCollector3) obj;
                RadarHomeViewModel radarHomeViewModel = (RadarHomeViewModel) obj3;
                int i11 = RadarHomeViewModel.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(flowCollector3, "flow");
                // The collection runs inside WithContextBlock, launched on the view model's scope
                // with its io dispatcher. The work is therefore tied to the view model's lifetime.
                WithContextBlock withContextBlock = new WithContextBlock(flowCollector3, radarHomeViewModel, null);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarHomeViewModel), radarHomeViewModel.dispatcher.ioDispatcher, null, withContextBlock, 2);
                return unit;
            case 24:
                HourlyInfo hourlyInfo = (HourlyInfo) obj;
                DailyForecastViewModel dailyForecastViewModel = (DailyForecastViewModel) obj3;
                // Maps each hour with the pattern h aa, using the view model's temperature unit
                // and timezone.
                return WeatherMapper.toHourlyForecast(hourlyInfo, "h aa", dailyForecastViewModel.tempUnit, dailyForecastViewModel.timezone, null, 20);
            case 25:
                AlertUiModel alertUiModel = (AlertUiModel) obj;
                AlertDetailFragment alertDetailFragment = (AlertDetailFragment) obj3;
                int i12 = AlertDetailFragment.DEFAULT_VALUE;
                // A null alert changes none of the views.
                if (alertUiModel != null) {
                    WeatherToolbarBinding weatherToolbarBinding = (WeatherToolbarBinding) alertDetailFragment.getBinding();
                    List list = LocationPermissions.INSTANCE.getLocationPermissions();
                    Context requireContext = alertDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The footer's tint comes from the color that LocationPermissions picks for
                    // the alert's severity.
                    weatherToolbarBinding.footerText.setBackgroundTintList(ColorStateList.valueOf(LocationPermissions.getSeverityColor(requireContext, alertUiModel.severity)));
                    ((WeatherToolbarBinding) alertDetailFragment.getBinding()).setViewModel(alertUiModel);
                    WeatherToolbarBinding weatherToolbarBinding2 = (WeatherToolbarBinding) alertDetailFragment.getBinding();
                    Context context5 = alertDetailFragment.getContext();
                    // The start time goes to temperatureText and the end time to locationNameText.
                    // Each is the alert_detail_time string filled with a MM/dd/yyyy date and an
                    // h:mm aa time. Upper-casing with Locale.ROOT keeps the casing independent of
                    // the device locale. Without a context, the text is set to null.
                    weatherToolbarBinding2.temperatureText.setText(context5 != null ? context5.getString(R.string.alert_detail_time, TimeUtils.format(alertUiModel.start, "MM/dd/yyyy", null), TimeUtils.format(alertUiModel.start, "h:mm aa", null).toUpperCase(Locale.ROOT)) : null);
                    WeatherToolbarBinding weatherToolbarBinding3 = (WeatherToolbarBinding) alertDetailFragment.getBinding();
                    Context context6 = alertDetailFragment.getContext();
                    if (context6 != null) {
                        obj2 = context6.getString(R.string.alert_detail_time, TimeUtils.format(alertUiModel.end, "MM/dd/yyyy", null), TimeUtils.format(alertUiModel.end, "h:mm aa", null).toUpperCase(Locale.ROOT));
                    }
                    weatherToolbarBinding3.locationNameText.setText((CharSequence) obj2);
                } else {
                    alertDetailFragment.getClass();
                }
                return unit;
            default:
                List list2 = (List) obj;
                // The permission page DispatchCallback's default kind observes with this kind (first commit: LocationPermissionFragment).
                PermissionFragment locationPermissionFragment = (PermissionFragment) obj3;
                int i13 = PermissionFragment.DEFAULT_VALUE;
                // Onboarding is completed only when the list holds exactly two entries. A list of
                // one or three entries does nothing.
                if (list2.size() == 2) {
                    locationPermissionFragment.getOnboardingViewModel().completeOnboarding();
                    // The activity is finished only when the requested alias is the string always.
                    // Any other value leaves it open after completion.
                    if (Intrinsics.areEqual(locationPermissionFragment.getOnboardingViewModel().permissionRequestAlias.getValue(), "always")) {
                        locationPermissionFragment.requireActivity().finish();
                    }
                }
                return unit;
            case 27:
                VersionedRequest versionedRequest = (VersionedRequest) obj;
                LocationOnboardingActivity locationOnboardingActivity = (LocationOnboardingActivity) obj3;
                int i14 = LocationOnboardingActivity.DEFAULT_VALUE;
                Objects.toString(versionedRequest);
                // Each request kind updates the step header and swaps the fragment in the layout
                // container. An unknown request type or permission type throws
                // NoWhenBranchMatchedException.
                if (versionedRequest instanceof PermissionStepRequest) {
                    PermissionType alertType = ((PermissionStepRequest) versionedRequest).permissionType;
                    if (alertType != PermissionType.LOCATION) {
                        // Notification is step 2 of 2. The text is formatted with (2, 2), and the
                        // two step colors are the reverse of the location branch.
                        if (alertType == PermissionType.NOTIFICATION) {
                            View view2 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view1;
                            Intrinsics.checkNotNullExpressionValue(view2, "step1");
                            WindowUtils.showView(view2);
                            View view3 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view3;
                            Intrinsics.checkNotNullExpressionValue(view3, "step2");
                            WindowUtils.showView(view3);
                            AppCompatTextView appCompatTextView = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view2;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "step1Of2");
                            WindowUtils.showView(appCompatTextView);
                            TextView textView = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view2;
                            String string2 = locationOnboardingActivity.getString(R.string.steps_remain);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            textView.setText(String.format(string2, Arrays.copyOf(new Object[]{2, valueOf}, 2)));
                            ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view1.setBackground(ContextCompat.getDrawable(locationOnboardingActivity.getApplicationContext(), R.color.blue_C7D3EB));
                            ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view3.setBackground(ContextCompat.getDrawable(locationOnboardingActivity.getApplicationContext(), R.color.blue_006AB7));
                            FragmentManager supportFragmentManager = locationOnboardingActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            int containerId = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).layout.getId();
                            int i17 = PermissionOnboardingFragment.DEFAULT_VALUE;
                            Intrinsics.checkNotNullParameter(alertType, "permissionType");
                            PermissionOnboardingFragment permissionOnboardingFragment = new PermissionOnboardingFragment();
                            Bundle bundle = new Bundle();
                            // The fragment receives the type by enum name, so renaming an
                            // PermissionType constant changes the stored argument.
                            bundle.putString("permission_type", alertType.name());
                            permissionOnboardingFragment.setArguments(bundle);
                            LayerUtils.replaceFragment(supportFragmentManager, containerId, permissionOnboardingFragment, false, 56);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // Location is step 1 of 2. view1 gets blue_006AB7, view3 gets blue_C7D3EB,
                        // and steps_remain is formatted with (1, 2).
                        View view4 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view1;
                        Intrinsics.checkNotNullExpressionValue(view4, "step1");
                        WindowUtils.showView(view4);
                        View view5 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view3;
                        Intrinsics.checkNotNullExpressionValue(view5, "step2");
                        WindowUtils.showView(view5);
                        AppCompatTextView appCompatTextView2 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view2;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "step1Of2");
                        WindowUtils.showView(appCompatTextView2);
                        TextView textView2 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view2;
                        String string3 = locationOnboardingActivity.getString(R.string.steps_remain);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        textView2.setText(String.format(string3, Arrays.copyOf(new Object[]{1, valueOf}, 2)));
                        ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view1.setBackground(ContextCompat.getDrawable(locationOnboardingActivity.getApplicationContext(), R.color.blue_006AB7));
                        ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view3.setBackground(ContextCompat.getDrawable(locationOnboardingActivity.getApplicationContext(), R.color.blue_C7D3EB));
                        FragmentManager supportFragmentManager2 = locationOnboardingActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                        int containerId2 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).layout.getId();
                        int i18 = PermissionOnboardingFragment.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(alertType, "permissionType");
                        PermissionOnboardingFragment permissionOnboardingFragment2 = new PermissionOnboardingFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("permission_type", alertType.name());
                        permissionOnboardingFragment2.setArguments(bundle2);
                        LayerUtils.replaceFragment(supportFragmentManager2, containerId2, permissionOnboardingFragment2, false, 56);
                    }
                    return unit;
                } else if (versionedRequest instanceof SetupSummaryRequest) {
                    View view6 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view1;
                    Intrinsics.checkNotNullExpressionValue(view6, "step1");
                    WindowUtils.hideView(view6);
                    View view7 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view3;
                    Intrinsics.checkNotNullExpressionValue(view7, "step2");
                    WindowUtils.hideView(view7);
                    AppCompatTextView appCompatTextView3 = ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).view2;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "step1Of2");
                    WindowUtils.hideView(appCompatTextView3);
                    FragmentManager supportFragmentManager3 = locationOnboardingActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                    LayerUtils.replaceFragment(supportFragmentManager3, ((LocationOnboardingActivityBinding) locationOnboardingActivity.getBinding()).layout.getId(), new PermissionSetupFragment(), false, 56);
                    return unit;
                } else if (versionedRequest instanceof FinishRequest) {
                    // Marks onboarding complete, then starts the MAIN/DEFAULT activity limited to
                    // this app's package. The activity finishes afterwards, so back navigation
                    // does not return to it.
                    locationOnboardingActivity.getViewModel().completeOnboarding();
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setPackage(locationOnboardingActivity.getPackageName());
                    locationOnboardingActivity.startActivity(intent);
                    locationOnboardingActivity.finish();
                    return unit;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 28:
                List list3 = (List) obj;
                PermissionSetupFragment permissionSetupFragment = (PermissionSetupFragment) obj3;
                int i15 = PermissionSetupFragment.initialFlag;
                // Two or more granted types switch the title to the completed text and remove the
                // description.
                if (list3.size() >= 2) {
                    permissionSetupFragment.getBinding().title.setText(permissionSetupFragment.getString(R.string.setup_complete));
                    permissionSetupFragment.getBinding().description.setVisibility(View.GONE);
                }
                // Each granted type checks its own box. Duplicates check it again, an empty list
                // changes no box, and any type other than location or notification throws.
                Iterator<PermissionType> it = list3.iterator();
                while (it.hasNext()) {
                    PermissionType alertType2 = it.next();
                    if (alertType2 != PermissionType.LOCATION) {
                        if (alertType2 == PermissionType.NOTIFICATION) {
                            permissionSetupFragment.getBinding().notificationCheckbox.setChecked(true);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        permissionSetupFragment.getBinding().locationCheckbox.setChecked(true);
                    }
                }
                return unit;
        }
    }
}
