/*
 * A no-argument function whose invoke runs one of many unrelated small actions on the object given
 * at construction, picked by kind. Each branch casts source to the type it expects, so a
 * mismatched pair fails with ClassCastException only when invoke runs. Some branches only fetch or
 * build a value, such as preferences, lists, intents or adapters; others change state and return
 * Unit. Kind 4 reads a backup archive and returns null on any failure. Every kind outside 0 to 28
 * falls to the default branch.
 */
package jaltetix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.UserHandle;
import android.util.Log;

import ch.android.launcher.AppStartupActivity;
import ch.android.launcher.gestures.LawnchairShortcutActivity;
import ch.android.launcher.gestures.handlers.StartAssistantGestureHandler;
import ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler;
import ch.android.launcher.gestures.ui.RunHandlerActivity;
import ch.android.launcher.iconpack.ApplyIconPackActivity;
import ch.android.launcher.predictions.LawnchairAppPredictor;
import ch.android.launcher.predictions.LawnchairPredictionManager;
import ch.android.launcher.preferences.SmartspaceEventProvidersPreference;
import ch.android.launcher.preferences.SmartspaceProviderPreference;

import com.android.launcher3.R;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.icons.LauncherIcons;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class SwitchSupplier implements Function0 {
    /**
     * Values 0 to 28 have their own case; any other value, negative included, uses the default
     * branch.
     */
    public final int kind;
    public final Object source;

    public SwitchSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = null;
        Object it;
        Unit unit2 = Unit.INSTANCE;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                int i2 = AppStartupActivity.defaultMode;
                return AppComponents.from((AppStartupActivity) source).appPreferences;
            case 1:
                return AppComponents.from(((HomeChooserController) source).contextRef.get()).appPreferences;
            case 2:
                SunWindowHelper sunWindowHelper = AppRegistry.helper;
                // Builds a two-item list, one FlagImpl and one FlagBase, each pairing a package
                // name with an integer resource id.
                return CollectionsKt.listOf(new FlagBase[]{new FlagImpl((AppRegistry) source, "com.google.android.apps.nexuslauncher", R.integer.bridge_signature_hash), new FlagBase((AppRegistry) source, "ch.android.launcher.lawnfeed", R.integer.lawnfeed_signature_hash)});
            case 3:
                DelayedRunner delayedRunner = (DelayedRunner) source;
                // A pending value is applied once, with the flag cleared before applying; the
                // callback runs whether or not anything was pending.
                if (delayedRunner.pending) {
                    delayedRunner.pending = false;
                    delayedRunner.apply(delayedRunner.pendingValue);
                }
                delayedRunner.callback.invoke();
                return unit2;
            case 4:
                BackupReader backupReader = (BackupReader) source;
                Uri uri = backupReader.uri;
                try {
                    // If openFileDescriptor returns null, checkNotNull throws, the outer catch
                    // logs it and the branch returns null.
                    ParcelFileDescriptor openFileDescriptor = backupReader.context.getContentResolver().openFileDescriptor(uri, "r");
                    Intrinsics.checkNotNull(openFileDescriptor);
                    FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                    try {
                        FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                        ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
                        try {
                            ZipEntry nextEntry;
                            // Skips entries until one is named exactly lcbkp; if none exists the
                            // loop stops at null and the result stays null.
                            do {
                                nextEntry = zipInputStream.getNextEntry();
                            } while (nextEntry != null && !Intrinsics.areEqual(nextEntry.getName(), "lcbkp"));
                            if (nextEntry != null) {
                                // The buffer starts at 8192 bytes, or at the available() estimate
                                // if that is larger; copyTo grows it as needed and reads in
                                // 8192-byte chunks.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, zipInputStream.available()));
                                ByteStreamsKt.copyTo(zipInputStream, byteArrayOutputStream, 8192);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                                // The entry is decoded as one UTF-8 JSON array; index 0 is not
                                // read and indices 1 to 3 must be string, int, string, e.g.
                                // ["a","n",3,"s"] gives ParsedRecord("n", 3, "s").
                                JSONArray jSONArray = new JSONArray(new String(byteArray, StandardCharsets.UTF_8));
                                String string = jSONArray.getString(1);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                int i3 = jSONArray.getInt(2);
                                String string2 = jSONArray.getString(3);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                obj = new ParsedRecord(string, i3, string2);
                            }
                        } catch (Throwable th) {
                            Log.e("LawnchairBackup", "Unable to read zip for " + uri, th);
                        } finally {
                            zipInputStream.close();
                            fileInputStream.close();
                        }
                    } finally {
                        openFileDescriptor.close();
                    }
                } catch (Throwable th2) {
                    // Errors from opening or closing the descriptor land here too, so kind 4 never
                    // throws and returns null instead.
                    Log.e("LawnchairBackup", "Unable to read zip for " + uri, th2);
                }
                return obj;
            case 5:
                return Utilities.getLawnchairPrefs(((ColorResolverRegistry) source).getContext());
            case 6:
                ThemeHost colorScheme2 = (ThemeHost) source;
                return new ThemeHolder(colorScheme2.getContext(), colorScheme2, colorScheme2.getThemeSet());
            case 7:
                // The color int is boxed so it can be returned as Object.
                return Integer.valueOf(((ColorChangeEvent) source).getColor());
            case 8:
                FlowerPot categoryLabel = (FlowerPot) source;
                Resources resources = categoryLabel.context.getResources();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String str = categoryLabel.name;
                // Looks for a string resource named category_ plus the lowercased name, e.g.
                // SOCIAL_MEDIA gives category_social_media.
                String lowerCase = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String format = "category_".concat(lowerCase);
                Context context = categoryLabel.context;
                int identifier = resources.getIdentifier(format, "string", context.getPackageName());
                // getIdentifier returns 0 when no such resource exists; the label is then made
                // from the name itself, e.g. SOCIAL_MEDIA becomes SOCIAL MEDIA, then social media,
                // then Social media.
                if (identifier != 0) {
                    it = context.getString(identifier);
                } else {
                    String s1 = StringsKt.replace(str, '_', ' ', false);
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    String lowerCase2 = s1.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    it = StringsKt.capitalize(lowerCase2);
                }
                return it;
            case 9:
                return ((ValueProvider) source).get();
            case 10:
                // Returns source itself, so this supplier always yields the same Option.
                return (Option) source;
            case 11:
                // Kinds 11 to 15 and 24 to 26 pass source to a factory or resolver and return what
                // it builds; each invoke calls it again.
                return GestureHandler.resolve((GestureHandler) source);
            case 12:
                int i4 = LawnchairShortcutActivity.defaultFlag;
                return LauncherIcons.obtain(((LawnchairShortcutActivity) source));
            case 13:
                return StartAssistantGestureHandler.createIntent((StartAssistantGestureHandler) source);
            case 14:
                return StartGlobalSearchGestureHandler.createIntent((StartGlobalSearchGestureHandler) source);
            case 15:
                int i5 = RunHandlerActivity.DEFAULT_FLAG;
                return new FallbackHandler(((RunHandlerActivity) source));
            case 16:
                TabGroupStore tabGroupStore = (TabGroupStore) source;
                KProperty[] prefPropertyArr = TabGroupStore.PROPERTIES;
                // Each default section becomes an entry using the store's context; sections whose
                // toEntry returns null are left out, so the list can be shorter than the defaults.
                Iterable iterable = (Iterable) tabGroupStore.createDefaultTabs();
                ArrayList arrayList = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    ResultEntry resultEntry = ((AppSection) it2.next()).toEntry(tabGroupStore.context);
                    if (resultEntry != null) {
                        arrayList.add(resultEntry);
                    }
                }
                return arrayList;
            case 17:
                ProfileAppListProvider profileAppListProvider = (ProfileAppListProvider) source;
                int i6 = ProfileAppListProvider.defaultFlag;
                List<UserHandle> userProfiles = UserManagerCompat.getInstance(profileAppListProvider.context).getUserProfiles();
                Intrinsics.checkNotNullExpressionValue(userProfiles, "getUserProfiles(...)");
                // Takes the first profile, in the order getUserProfiles returns them, that differs
                // from the current process's user.
                Iterator<UserHandle> it3 = userProfiles.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        it = null;
                        break;
                    } else {
                        it = it3.next();
                        if (!Intrinsics.areEqual((UserHandle) it, android.os.Process.myUserHandle())) {
                            break;
                        }
                    }
                }
                UserHandle userHandle = (UserHandle) it;
                // With such a profile it returns a source for that profile's section; with none,
                // only the current user, it returns an EmptySection.
                return userHandle != null ? new SectionSource(new ProfileSection(false, userHandle)) : new EmptySection(6);
            case 18:
                BaseTabPage baseTabPage = (BaseTabPage) source;
                // Loading is cleared before refresh and notifyChanged run, so anything they notify
                // reads the page as loaded.
                baseTabPage.loading = false;
                baseTabPage.refresh();
                baseTabPage.notifyChanged();
                return unit2;
            case 19:
                int i7 = ApplyIconPackActivity.defaultFlag;
                return Utilities.getLawnchairPrefs((ApplyIconPackActivity) source);
            case 20:
                return ((IconEntry) source).info.getLabel().toString();
            case 21:
                // A new index object is built on each invoke; nothing is cached here.
                return new AlphabeticIndexCompat(((IconSource2) source).context);
            case 22:
                ProviderState providerState = (ProviderState) source;
                return new EmptyProviderEntry(providerState, providerState.holder.cache);
            case 23:
                IconItem iconItem = (IconItem) source;
                // The drawable and label are fetched on the calling thread and passed together in
                // one LauncherTask to ViewUtils2.runOnUiThread.
                Drawable icon = iconItem.info.getDrawable(0);
                String label = iconItem.info.getLabel();
                ViewUtils2.runOnUiThread(new LauncherTask(iconItem, icon, label));
                return unit2;
            case 24:
                return LawnchairAppPredictor.loadApps((LawnchairAppPredictor) source);
            case 25:
                return LawnchairPredictionManager.createPredictor((LawnchairPredictionManager) source);
            case 26:
                return LawnchairPredictionManager.NoOpAppPredictor.createPredictor((LawnchairPredictionManager.NoOpAppPredictor) source);
            case 27:
                int i8 = DraggableListFragment.DEFAULT_FLAGS;
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context requireContext = ((DraggableListFragment) source).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new IconPackListAdapter(requireContext);
            case 28:
                ((SmartspaceEventProvidersPreference) source).reload();
                return unit2;
            default:
                // True only when the preference key is exactly pref_smartspace_widget_provider.
                return Boolean.valueOf(Intrinsics.areEqual(((SmartspaceProviderPreference) source).getKey(), "pref_smartspace_widget_provider"));
        }
    }
}
