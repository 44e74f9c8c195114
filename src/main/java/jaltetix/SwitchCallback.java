/*
 * Runs one of many small callback bodies, picked by kind when the object is built. invoke casts
 * the two captured objects and the incoming argument to the types that branch expects, runs that
 * branch, and returns Unit.INSTANCE. The exceptions are branches 13, 14 and 16, which return a
 * computed value instead. The branches cover work such as handing a Uri across threads through a
 * semaphore, building colour resolvers from a picked colour, parsing a rule asset into a
 * FlowerPot, filling a font list, updating preference tabs, recording permission answers, and
 * forwarding LiveData values once for each time a flag is set. Any Throwable raised inside a
 * branch leaves through sneakyThrow unchanged, so checked exceptions can escape the ValueMapper
 * signature.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import ch.android.launcher.colors.ARGBColorResolver;
import ch.android.launcher.colors.RGBColorResolver;
import ch.android.launcher.font.FontCache$GoogleFont;
import ch.android.launcher.font.FontCache$SystemFont;
import ch.android.launcher.font.FontCache$TTFFont;
import ch.android.launcher.font.settingsui.FontSelectionActivity;
import ch.android.launcher.iconpack.EditIconActivity;
import ch.android.launcher.search.SearchActivityViewModel;
import ch.android.launcher.search.variant.models.NewsStateItem;
import ch.android.launcher.settings.ui.SettingsBottomSheet;
import ch.android.launcher.smartspace.OnePlusWeatherDataProvider;
import ch.android.launcher.smartspace.SmartspaceProvider;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.ui.search.models.SavedItemUIModel;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Semaphore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Both captures are typed Object, so a kind paired with the wrong capture types fails with a
 * ClassCastException on the first cast in its branch, not at construction.
 */
public final class SwitchCallback implements ValueMapper {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own case, and any other value falls
     * through to the default branch, which treats the captures as a LiveData2 and an Observer.
     */
    public final int kind;
    /**
     * First captured object, cast per branch: a BufferHolder in 0, a Context in 2, a
     * FontListAdapter in 3, and so on.
     */
    public final Object captureB;
    /**
     * Second captured object, cast per branch alongside captureB: a Semaphore in 0, the asset path
     * in 2, an Observer in 17, 19 and the default branch.
     */
    public final Object captureC;

    public SwitchCallback(int kind, Object captureB, Object captureC) {
        this.kind = kind;
        this.captureB = captureB;
        this.captureC = captureC;
    }

    @Override
    public final Object invoke(Object msg) {
        // The try spans every branch so that checked exceptions, such as those from opening an
        // asset in branch 2, can be rethrown as they are below.
        try {
            // Shared return value for every branch that has nothing to hand back.
            Unit lig = Unit.INSTANCE;
            int switchVal = this.kind;
            Object element2 = this.captureC;
            Object element = this.captureB;
            switch (switchVal) {
                // The Uri is stored before the permit is released. A thread blocked in acquire()
                // on this semaphore then reads the holder, so swapping these two steps could let
                // it see the previous value.
                case 0: {
                    ((BufferHolder) element).value = (Uri) msg;
                    ((Semaphore) element2).release();
                    return lig;
                }
                case 1: {
                    ColorPickerView2 cpv = (ColorPickerView2) element;
                    ColorPickerView modeProvider = (ColorPickerView) element2;
                    // The packed int is split into 8-bit channels. For example, 0x80FF4000 gives
                    // alpha 128, red 255, green 64 and blue 0.
                    final int color = (Integer) msg;
                    final int alpha = Color.alpha(color);
                    final int red = Color.red(color);
                    final int green = Color.green(color);
                    final int blue = Color.blue(color);
                    ColorScheme2 colorScheme = null;
                    // In RGB mode alpha is dropped and three decimal strings are passed, e.g.
                    // ["255","64","0"]. Any other mode passes four with alpha first, e.g.
                    // ["128","255","64","0"].
                    if (modeProvider.getColorMode() == ColorMode.RGB) {
                        final List<String> values = CollectionsKt.listOf(
                                new String[]{String.valueOf(red), String.valueOf(green), String.valueOf(blue)}
                        );
                        // Both resolvers get the picker's key and engine plus a fresh Args built
                        // from that same engine. Only the value list differs.
                        colorScheme = new RGBColorResolver(new TypeSpec(cpv.key, cpv.engine, new Args(cpv.engine), values));
                    }
                    else {
                        final List<String> values2 = CollectionsKt.listOf(
                                new String[]{String.valueOf(alpha), String.valueOf(red), String.valueOf(green), String.valueOf(blue)}
                        );
                        colorScheme = new ARGBColorResolver(new TypeSpec(cpv.key, cpv.engine, new Args(cpv.engine), values2));
                    }
                    // The listener receives the new scheme first, and colorResolverSource runs
                    // after it, so that callback sees the updated choice.
                    cpv.listener.invoke(colorScheme);
                    cpv.colorResolverSource.invoke();
                    return lig;
                }
                // Parses the asset at path one line per rule. Parsed items are only collected in a
                // local list and are added to flowerPot.rules when the end of the stream is
                // reached. Any exception thrown partway leaves the pot's rule set unchanged.
                case 2: {
                    Context context = (Context) element;
                    String path = (String) element2;

                    final FlowerPot flowerPot = (FlowerPot) msg;
                    Intrinsics.checkNotNullParameter(flowerPot, "$this$Flowerpot");

                    InputStream inputStream = context.getAssets().open(path);
                    Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                    Set rules = flowerPot.rules;

                    // try-with-resources closes the reader, and with it the asset stream, whether
                    // the loop returns normally or throws.
                    try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream)) {
                    LineReader reader = new LineReader(inputStreamReader);
                    ArrayList<RuleBase> list = new ArrayList();
                    while (true) {

                        // A null line means end of input. itemData then stays null, and the else
                        // branch further down finishes the parse.
                        String line = reader.readLine();
                        RuleBase itemData = null;
                        if (line != null) {

                            // The version read before this line is parsed. The first '$' line
                            // therefore sees null here, and later lines see the declared value.
                            Integer identity = reader.version;

                            // Blank lines become the same COMMENT item as '#' lines. They skip the
                            // version-order check because that check sits in the else branch.
                            if (StringUtils.isBlank(line)) {
                                itemData = RuleBase.COMMENT;
                            }
                            else {
                                // The first character picks the rule type, and for the marker
                                // cases the text after it is the payload.
                                switch (line.charAt(0)) {
                                    case '&':
                                        String incomingResponse = line.substring(1);
                                        Intrinsics.checkNotNullExpressionValue(incomingResponse, "substring(...)");
                                        // The '&' payload is split on '|': the first piece is the
                                        // name and the rest are arguments. For example, "&foo|a|b"
                                        // gives CodeRule("foo", ["a","b"]), and "&foo" with no '|'
                                        // gives CodeRule("foo", []).
                                        List incomingList = StringsKt.split(incomingResponse,
                                                new String[]{"|"}, false, 0);
                                        itemData = new CodeRule((String) incomingList.get(0),
                                                (String[]) ((Collection)
                                                        (incomingList.size() > 1 ? incomingList.subList(1, incomingList.size()) : (List) EmptyList.INSTANCE)
                                                ).toArray(new String[0])
                                        );
                                        break;
                                    case ';':
                                        String msgSub2 = line.substring(1);
                                        Intrinsics.checkNotNullExpressionValue(msgSub2, "substring(...)");
                                        itemData = new SemicolonRule(msgSub2);
                                        break;
                                    case '$':
                                        String msgSub3 = line.substring(1);
                                        Intrinsics.checkNotNullExpressionValue(msgSub3, "substring(...)");
                                        // The '$' payload must be an integer. A non-numeric
                                        // payload throws NumberFormatException out of the whole
                                        // parse.
                                        itemData = new VersionInfo(Integer.parseInt(msgSub3));
                                        break;
                                    case ':':
                                        String color = line.substring(1);
                                        Intrinsics.checkNotNullExpressionValue(color, "substring(...)");
                                        itemData = new ColonRule(color);
                                        break;
                                    case '#':
                                        itemData = RuleBase.COMMENT;
                                        break;
                                    // A line starting with a letter becomes a NamedRule holding
                                    // the whole line. Any other leading character aborts the
                                    // parse, and the message carries the version seen so far.
                                    default:
                                        if (!Character.isLetter(line.charAt(0))) {
                                            char line2 = line.charAt(0);
                                            throw new InvalidTypeException("Unknown rule identifier '" + line2 + "' for version " + identity);
                                        }
                                        itemData = new NamedRule(line);
                                        break;
                                }

                                // Until a version has been declared, only a VersionInfo or
                                // SimpleMarker item may appear. For example, a named rule on the
                                // first line fails here, but "$" followed by a supported number on
                                // the first line passes.
                                if ((identity == null) && !(itemData instanceof VersionInfo) && !(itemData instanceof SimpleMarker)) {
                                    throw new InvalidTypeException("Version has to be specified before any other rules");
                                }
                            }
                            // A second '$' line is rejected because the first one already set
                            // reader.version. The declared number must also be one of
                            // FlowerPot.SUPPORTED_VERSIONS.
                            if ((itemData instanceof VersionInfo)) {
                                if (reader.version != null) {
                                    throw new InvalidTypeException("Version declaration can only appear once");
                                }
                                Integer[] arrayOfInteger = FlowerPot.SUPPORTED_VERSIONS;
                                if (!ArraysKt.contains(arrayOfInteger, ((VersionInfo) itemData).version)) {
                                    // The error lists every supported version joined with ", ", so
                                    // the message shows the allowed choices.
                                    throw new InvalidTypeException("Unsupported version " + ((VersionInfo) itemData).version + " (supported are " + ArraysKt.joinToString(arrayOfInteger, ", ", "", "", -1, "...", null) + ')');
                                }
                                // Recording the version here is what lets later lines pass the
                                // ordering check above.
                                reader.version = Integer.valueOf(((VersionInfo) itemData).version);
                            }
                        }
                        if (itemData != null) {
                            list.add(itemData);
                        } else {
                            // At end of stream, version declarations and SimpleMarker items are
                            // filtered out, and only the remaining rules are added to the pot, in
                            // file order.
                            ArrayList arrayList = new ArrayList();
                            for (Object element3 : list) {
                                if (!(((RuleBase) element3) instanceof SimpleMarker) && !(((RuleBase) element3) instanceof VersionInfo)) {
                                    arrayList.add(element3);
                                }
                            }
                            rules.addAll(arrayList);
                            return lig;
                        }
                    }
                    }
                }
                // Rebuilds the adapter's full list in a fixed order: header 0, one entry per file
                // in customFonts, header 1, three built-in sans-serif families, then one family
                // per group in the incoming list. After that the filter is applied.
                case 3: {
                    FontListAdapter fontListAdapter = (FontListAdapter) element;

                    final FontSelectionActivity fsa = (FontSelectionActivity) element2;
                    List list2 = (List) msg;
                    Intrinsics.checkNotNullParameter(list2, "it");

                    fontListAdapter.allItems.add(new HeaderItem(0));

                    fsa.getClass();
                    // mkdirs creates the directory on first use, so listFiles has a directory to
                    // list. An empty directory yields an empty array and just header 0 for this
                    // section.
                    File fontsDir = new File(fsa.getFilesDir(), "customFonts");
                    fontsDir.mkdirs();
                    File[] file = fontsDir.listFiles();
                    Intrinsics.checkNotNullExpressionValue(file, "listFiles(...)");
                    int pathLength = file.length;
                    // Sized to the file count, since every file becomes exactly one TTF font.
                    ArrayList fontList = new ArrayList(pathLength);
                    int fList = 0;

                    while (fList < pathLength) {
                        File fl = file[fList];
                        Intrinsics.checkNotNull(fl);
                        Object tripleObject = new FontCache$TTFFont(fsa, fl);
                        fontList.add(tripleObject);
                        fList++;
                    }

                    ArrayList allEntries = fontListAdapter.allItems;
                    Iterator tripleObject2 = fontList.iterator();
                    while (tripleObject2.hasNext()) {
                        Object idx2 = tripleObject2.next();
                        FontCache$TTFFont find = (FontCache$TTFFont) idx2;
                        allEntries.add(new PayloadWrapper(fontListAdapter, new FontFamily(find)));
                    }

                    allEntries.add(new HeaderItem(1));

                    // These three system families are always appended after header 1, whatever the
                    // incoming group list holds.
                    FontCache$SystemFont sans = new FontCache$SystemFont("sans-serif", 0);
                    allEntries.add(new PayloadWrapper(fontListAdapter, new FontFamily(sans)));

                    FontCache$SystemFont medium = new FontCache$SystemFont("sans-serif-medium", 0);
                    allEntries.add(new PayloadWrapper(fontListAdapter, new FontFamily(medium)));

                    FontCache$SystemFont condensed = new FontCache$SystemFont("sans-serif-condensed", 0);
                    allEntries.add(new PayloadWrapper(fontListAdapter, new FontFamily(condensed)));

                    Iterator category = list2.iterator();
                    while (category.hasNext()) {
                        Object group = category.next();
                        NamedGroup group2 = (NamedGroup) group;
                        HashMap hashMap = new HashMap();
                        // Every GoogleFont built for a group receives the full array of that
                        // group's item strings. The map is keyed by item. For example, a group
                        // with items ["a","b"] yields two map entries, each carrying ["a","b"].
                        String[] keys = (String[]) ((Collection) group2.items).toArray(new String[0]);
                        Iterator iterator = ((Iterable) group2.items).iterator();
                        while (iterator.hasNext()) {
                            Object itemRaw = iterator.next();
                            String item = (String) itemRaw;
                            hashMap.put(item, new FontCache$GoogleFont(fontListAdapter.context, group2.name, item, keys));
                        }
                        // Each group becomes a single FontFamily named after the group, wrapping
                        // the map built just above.
                        allEntries.add(new PayloadWrapper(fontListAdapter, new FontFamily(group2.name, hashMap)));
                    }
                    // The filter runs after all entries are appended, so the visible list reflects
                    // the complete set.
                    fontListAdapter.applyFilter();
                    return lig;
                }
                // A null collection is ignored. Otherwise the items are copied into a new HashSet,
                // so later changes to the passed collection do not alter the stored value, and the
                // count on the view is then refreshed.
                case 4: {
                    AppsTabItem appsTabItem = (AppsTabItem) element;
                    View targetView = (View) element2;

                    Collection collection = (Collection) msg;
                    if (collection != null) {
                        appsTabItem.value = new HashSet(collection);
                        Intrinsics.checkNotNull(targetView);
                        appsTabItem.updateCount(targetView);
                    }
                    return lig;
                }
                // Stores the chosen scheme as the preference value, then tints the ring icon with
                // the colour that scheme resolves to.
                case 5: {
                    ColorTabPreference colorTabPreference = (ColorTabPreference) element;
                    View rootView = (View) element2;

                    ColorScheme2 scheme = (ColorScheme2) msg;
                    Intrinsics.checkNotNullParameter(scheme, "it");
                    colorTabPreference.value = scheme;
                    Intrinsics.checkNotNull(rootView);
                    // The scheme is stored first and read back through getValue for the
                    // icon. A layout without color_ring_icon just skips the tint.
                    final ImageView imageView = (ImageView) rootView.findViewById(R.id.color_ring_icon);
                    if (imageView != null) {
                        ViewUtils2.setTint(imageView, ((ColorScheme2) colorTabPreference.getValue()).resolveColor());
                    }
                    return lig;
                }
                // Same pattern as branch 4: null is ignored, otherwise a HashSet copy is stored
                // and the view is rebound from it.
                case 6: {
                    GroupTabItem appGroupItem = (GroupTabItem) element;
                    View contextView = (View) element2;

                    Collection collection2 = (Collection) msg;
                    if (collection2 != null) {
                        appGroupItem.value = new HashSet(collection2);
                        Intrinsics.checkNotNull(contextView);
                        appGroupItem.bindView(contextView);
                    }
                    return lig;
                }
                // Tag "2" adds a HeaderTab and tag "4" an AppsTitleTab, each built from the page's
                // context and passed with false as the second argument. Any other tag does
                // nothing.
                case 7: {
                    final Function2 function2 = (Function2) element;
                    DrawerTabsPage drawerTabsPage = (DrawerTabsPage) element2;

                    String viewTag = (String) msg;
                    Intrinsics.checkNotNullParameter(viewTag, "it");
                    if (Intrinsics.areEqual(viewTag, "2")) {
                        Context context2 = drawerTabsPage.context;
                        function2.invoke(new HeaderTab(context2), Boolean.FALSE);
                    }
                    else if (Intrinsics.areEqual(viewTag, "4")) {
                        Context context2 = drawerTabsPage.context;
                        function2.invoke(new AppsTitleTab(context2), Boolean.FALSE);
                    }
                    return lig;
                }
                // The listener receives the config before the row is added. The new ResultItem is
                // appended and reported at the last index: with three items already present, the
                // insert is reported at position 3. The page is then marked non-empty and its
                // state refreshed.
                case 8: {
                    final ResultEntry resultEntry = (ResultEntry) element;
                    BaseTabPage baseTabPage = (BaseTabPage) element2;

                    ShortcutsConfig shortcutsConfig = (ShortcutsConfig) msg;
                    Intrinsics.checkNotNullParameter(shortcutsConfig, "it");
                    resultEntry.listener.accept(shortcutsConfig);
                    baseTabPage.getClass();
                    final ArrayList arrayList2 = baseTabPage.items;
                    arrayList2.add(new ResultItem(resultEntry));
                    baseTabPage.notifyItemInserted(arrayList2.size() - 1);
                    baseTabPage.isEmpty = false;
                    baseTabPage.updateState();
                    return lig;
                }
                // Keeps only WeatherIconBase elements, in list order, and takes at most the first
                // three. Each one posts its own IconLoadRunnable to the UI thread, so a list with
                // five matches loads only three.
                case 9: {
                    EditIconActivity editIconActivity = (EditIconActivity) element;
                    IconSource2 iconSource2 = (IconSource2) element2;

                    List list4 = (List) msg;
                    Intrinsics.checkNotNullParameter(list4, "list");
                    Iterable iterable = (Iterable) list4;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it4 = iterable.iterator();
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        Object it5 = next;
                        WeatherIconBase oi = it5 instanceof WeatherIconBase ? (WeatherIconBase) it5 : null;
                        if (oi != null) {
                            arrayList3.add(oi);
                        }
                    }
                    for (WeatherIconBase oi2 : (List<WeatherIconBase>) CollectionsKt.take(arrayList3, 3)) {
                        editIconActivity.runOnUiThread(new IconLoadRunnable(editIconActivity, oi2, iconSource2, 1));
                    }
                    return lig;
                }
                // The permission is added to the granted set when the argument is true and to the
                // denied set when it is false. SetsKt.plus returns a new set, and that new set is
                // written back through the delegated property. A permission already present leaves
                // the set's contents unchanged.
                case 10: {
                    PermissionPreferences permissionPreferences = (PermissionPreferences) element;
                    String permission = (String) element2;

                    boolean it8 = (Boolean) msg;
                    KProperty[] kPropertyArr = PermissionPreferences.propertyDelegates;
                    if (it8) {
                        permissionPreferences.getClass();
                        // Index 0 of propertyDelegates pairs with grantedStore and index 1 with
                        // deniedStore, matching the get and set calls on each store.
                        KProperty kProperty = kPropertyArr[0];
                        LinkedHashSet granted = (LinkedHashSet) SetsKt.plus((Set) permissionPreferences.grantedStore.get(kProperty), permission);
                        permissionPreferences.grantedStore.set(kPropertyArr[0], granted);
                    } else {
                        permissionPreferences.getClass();
                        KProperty kProperty2 = kPropertyArr[1];
                        LinkedHashSet denied = (LinkedHashSet) SetsKt.plus((Set) permissionPreferences.deniedStore.get(kProperty2), permission);
                        permissionPreferences.deniedStore.set(kPropertyArr[1], denied);
                    }

                    return lig;
                }
                // The action runs only for true, but the sheet is re-enabled in both cases.
                case 11: {
                    Function0 function0 = (Function0) element;
                    SettingsBottomSheet settingsBottomSheet = (SettingsBottomSheet) element2;

                    Boolean bool = (Boolean) msg;
                    if (bool.booleanValue()) {
                        function0.invoke();
                    }
                    settingsBottomSheet.setEnabled(true);
                    return lig;
                }
                // The sheet is disabled before the callback runs, so it stays disabled until
                // something re-enables it, such as the branch for kind 11.
                case 12: {
                    SettingsBottomSheet settingsBottomSheet2 = (SettingsBottomSheet) element;
                    ValueMapper callback = (ValueMapper) element2;

                    String it7 = (String) msg;
                    Intrinsics.checkNotNullParameter(it7, "it");
                    settingsBottomSheet2.setEnabled(false);
                    callback.invoke(it7);
                    return lig;
                }
                // Delegates to the view model's news loader and returns its result instead of
                // Unit.
                case 13:
                    return SearchActivityViewModel.loadNewsFromFeed(
                            (SearchActivityViewModel) element, (NewsStateItem) element2, (List) msg);
                // Returns the provider cached under the name, creating and caching one on a miss.
                // For example, the first call with "x" creates a provider, and a second call with
                // "x" returns that same instance.
                case 14: {
                    final Map concurrentMap = (Map) element;
                    SmartspaceManager smartspaceManager = (SmartspaceManager) element2;

                    final String displayName = (String) msg;
                    Intrinsics.checkNotNullParameter(displayName, "name");
                    Object obj2 = concurrentMap.get(displayName);
                    if (obj2 == null) {
                        obj2 = smartspaceManager.createProvider(displayName);
                        concurrentMap.put(displayName, obj2);
                    }
                    return (SmartspaceProvider) obj2;
                }
                // Forwards the holder's current value to the listener, whatever number arrives as
                // the argument.
                case 15: {
                    final ValueMapper listener = (ValueMapper) element;
                    ValueHolder valueHolder = (ValueHolder) element2;

                    ((Integer) msg).intValue();
                    listener.invoke(valueHolder.value);
                    return lig;
                }
                // Returns the fetch result directly. The Boolean argument is handed through as the
                // Fahrenheit flag.
                case 16: {
                    OnePlusWeatherDataProvider onePlusWeatherDataProvider = (OnePlusWeatherDataProvider) element;
                    WeatherRequest weatherRequest = (WeatherRequest) element2;

                    final Boolean toFahrenheit = (Boolean) msg;
                    return OnePlusWeatherDataProvider.fetchWeather(onePlusWeatherDataProvider, weatherRequest, toFahrenheit);
                }
                // compareAndSet clears the flag in the same atomic step as the check. A value
                // reaches the observer only if the flag was set, and a repeat emission without a
                // new set is dropped.
                case 17: {
                    final ObservableLiveData fb = (ObservableLiveData) element;
                    Observer observer2 = (Observer) element2;

                    Intrinsics.checkNotNullParameter(fb, "this$0");
                    Intrinsics.checkNotNullParameter(observer2, "$observer");
                    if (fb.valueSet.compareAndSet(true, false)) {
                        observer2.onChanged(msg);
                    }
                    return lig;
                }
                // The loading value is updated before the callback receives the state, so the
                // callback already sees the updated flag.
                case 18: {
                    final AnalyticsLogger2 analytics = (AnalyticsLogger2) element;
                    final ValueMapper callback = (ValueMapper) element2;

                    ViewState viewState = (ViewState) msg;
                    Intrinsics.checkNotNullParameter(viewState, "it");
                    // loading is set true only when the state is an UnknownHostFailure (no connection),
                    // and false for every other state.
                    analytics.loading.setValue(viewState instanceof UnknownHostFailure);
                    callback.invoke(viewState);
                    return lig;
                }
                // Same one-shot delivery as branch 17, gated on the pending flag instead.
                case 19: {
                    final EventQueue db = (EventQueue) element;
                    Observer observer3 = (Observer) element2;

                    if (db.pending.compareAndSet(true, false)) {
                        observer3.onChanged(msg);
                    }
                    return lig;
                }
                // Runs the supplied action first, then logs the geocoder failure event with the
                // state's error message.
                case 20: {
                    Function0 function02 = (Function0) element;
                    LocationViewModel locationViewModel = (LocationViewModel) element2;

                    ViewState viewState2 = (ViewState) msg;
                    Intrinsics.checkNotNullParameter(viewState2, "it");
                    function02.invoke();
                    Analytics.logEvent(locationViewModel,
                            "weather_screen_geocoder_location_fetch_fail",
                            viewState2.getError().errorMessage, null, null, null, null, 60);
                    return lig;
                }
                // A null or empty location goes to onFailure. Only a non-empty one reaches the
                // callback.
                case 21: {
                    final ValueMapper callback2 = (ValueMapper) element;
                    final Function0 onFailure = (Function0) element2;

                    LastLocation lastLocation = (LastLocation) msg;
                    if ((lastLocation != null) && lastLocation.isNotEmpty()) {
                        Objects.toString(lastLocation);
                        callback2.invoke(lastLocation);
                    } else {
                        onFailure.invoke();
                    }
                    return lig;
                }
                // A null location does nothing. Otherwise a LocationLoader starts in the view
                // model's scope on the IO dispatcher, so it is cancelled along with the view
                // model.
                case 22: {
                    RadarWeatherViewModel radarWeatherViewModel = (RadarWeatherViewModel) element;
                    List items = (List) element2;

                    final LastLocation l2 = (LastLocation) msg;
                    if (l2 != null) {
                        radarWeatherViewModel.getClass();
                        CoroutineLauncher.launch(
                                ViewModelKt.getViewModelScope(radarWeatherViewModel),
                                radarWeatherViewModel.dispatcher.ioDispatcher, null,
                                new LocationLoader(radarWeatherViewModel, items, l2,
                                        null), 2);
                    }
                    return lig;
                }
                // Handles a permission answer for the permission named by the captured string.
                // Only when the argument is false and no rationale is to be shown does the
                // fragment recheck the permission states.
                case 23: {
                    String str2 = (String) element;
                    AudioSetupFragment audioSetupFragment = (AudioSetupFragment) element2;

                    boolean manager2 = (Boolean) msg;
                    StackTraceElement element19 = Thread.currentThread().getStackTrace()[2];
                    String instance3 = element19.getClassName();
                    Intrinsics.checkNotNullExpressionValue(instance3, "getClassName(...)");
                    StringUtils.substringAfterLast('.', instance3, instance3);
                    element19.getMethodName();
                    StackTraceElement element20 = Thread.currentThread().getStackTrace()[2];
                    String instance = element20.getClassName();
                    Intrinsics.checkNotNullExpressionValue(instance, "getClassName(...)");
                    StringUtils.substringAfterLast('.', instance, instance);
                    element20.getMethodName();
                    audioSetupFragment.shouldShowRequestPermissionRationale(str2);
                    TraceFormatter.formatFrame(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                    // shouldShowRequestPermissionRationale is asked again here, and its result
                    // together with the argument decides whether the recheck below runs.
                    if (!manager2 && !audioSetupFragment.shouldShowRequestPermissionRationale(str2)) {
                        FragmentActivity activity = audioSetupFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        Pair instance6 = LocationPermissions.getLocationPermissionState(activity);
                        boolean locationGranted = (Boolean) instance6.getFirst();
                        FragmentActivity activity1 = audioSetupFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity(...)");
                        Pair notificationState = LocationPermissions.getNotificationPermissionState(activity1);
                        boolean notificationGranted = (Boolean) notificationState.getFirst();
                        instance6.toString();
                        StackTraceElement element21 = Thread.currentThread().getStackTrace()[2];
                        String instance8 = element21.getClassName();
                        Intrinsics.checkNotNullExpressionValue(instance8, "getClassName(...)");
                        StringUtils.substringAfterLast('.', instance8, instance8);
                        element21.getMethodName();
                        StackTraceElement element22 = Thread.currentThread().getStackTrace()[2];
                        String instance11 = element22.getClassName();
                        Intrinsics.checkNotNullExpressionValue(instance11, "getClassName(...)");
                        StringUtils.substringAfterLast('.', instance11, instance11);
                        element22.getMethodName();
                        notificationState.toString();
                        StackTraceElement element27 = Thread.currentThread().getStackTrace()[2];
                        String instance13 = element27.getClassName();
                        Intrinsics.checkNotNullExpressionValue(instance13, "getClassName(...)");
                        StringUtils.substringAfterLast('.', instance13, instance13);
                        element27.getMethodName();
                        TraceFormatter.formatFrame(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        // onPermissionsGranted is called only when the first components of both
                        // the location pair and the notification pair are true.
                        if (locationGranted && notificationGranted) {
                            audioSetupFragment.getViewModel().onPermissionsGranted();
                        }
                    }

                    return lig;
                }
                // Same flow as branch 23, applied to the permission setup fragment and its view
                // model.
                case 24: {
                    String str = (String) element;
                    PermissionSetupFragment permissionSetupFragment = (PermissionSetupFragment) element2;

                    boolean manager3 = (Boolean) msg;
                    StackTraceElement element8 = Thread.currentThread().getStackTrace()[2];
                    String instanceStr = element8.getClassName();
                    Intrinsics.checkNotNullExpressionValue(instanceStr, "getClassName(...)");
                    StringUtils.substringAfterLast('.', instanceStr, instanceStr);
                    element8.getMethodName();
                    StackTraceElement element9 = Thread.currentThread().getStackTrace()[2];
                    String instance33 = element9.getClassName();
                    Intrinsics.checkNotNullExpressionValue(instance33, "getClassName(...)");
                    StringUtils.substringAfterLast('.', instance33, instance33);
                    element9.getMethodName();
                    permissionSetupFragment.shouldShowRequestPermissionRationale(str);
                    TraceFormatter.formatFrame(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                    if (!manager3 && !permissionSetupFragment.shouldShowRequestPermissionRationale(str)) {
                        FragmentActivity activity = permissionSetupFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        Pair instance18 = LocationPermissions.getLocationPermissionState(activity);
                        boolean isGranted1 = (Boolean) instance18.getFirst();
                        FragmentActivity activity1 = permissionSetupFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity(...)");
                        Pair notificationState = LocationPermissions.getNotificationPermissionState(activity1);
                        boolean isGranted = (Boolean) notificationState.getFirst();
                        instance18.toString();
                        StackTraceElement element29 = Thread.currentThread().getStackTrace()[2];
                        String instance36 = element29.getClassName();
                        Intrinsics.checkNotNullExpressionValue(instance36, "getClassName(...)");
                        StringUtils.substringAfterLast('.', instance36, instance36);
                        element29.getMethodName();
                        StackTraceElement element30 = Thread.currentThread().getStackTrace()[2];
                        String instance39 = element30.getClassName();
                        Intrinsics.checkNotNullExpressionValue(instance39, "getClassName(...)");
                        StringUtils.substringAfterLast('.', instance39, instance39);
                        element30.getMethodName();
                        notificationState.toString();
                        StackTraceElement element31 = Thread.currentThread().getStackTrace()[2];
                        String instance42 = element31.getClassName();
                        Intrinsics.checkNotNullExpressionValue(instance42, "getClassName(...)");
                        StringUtils.substringAfterLast('.', instance42, instance42);
                        element31.getMethodName();
                        TraceFormatter.formatFrame(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        // Both first components must be true; if either permission is reported
                        // missing, nothing further happens.
                        if (isGranted1 && isGranted) {
                            permissionSetupFragment.getViewModel().onPermissionsGranted();
                        }
                    }

                    return lig;
                }
                // Navigation is posted only when the saved item's latitude and longitude both
                // exactly equal those of the pending location. For example, 47.1 against
                // 47.1000001 does not match, and a null pending location never matches.
                case 25: {
                    final SavedItemUIModel manager4 = (SavedItemUIModel) element;
                    LocationSearchViewModel3 locationSearchViewModel3 = (LocationSearchViewModel3) element2;

                    Unit manager5 = (Unit) msg;
                    Intrinsics.checkNotNullParameter(manager5, "it");
                    LastLocation savedLocation = manager4.getLastLocation();
                    double instanceDataDouble = savedLocation.getLatitude();
                    LastLocation unit = locationSearchViewModel3.pendingLocation;
                    Double instanceData3;
                    if (unit != null) {
                        instanceData3 = unit.getLatitude();
                    } else {
                        instanceData3 = null;
                    }
                    if ((instanceData3 != null) && (instanceDataDouble == instanceData3.doubleValue())) {
                        double instanceDataDouble1 = savedLocation.getLongitude();
                        LastLocation lastLocation2 = locationSearchViewModel3.pendingLocation;
                        Double instanceDataDouble3 = null;
                        if (lastLocation2 != null) {
                            instanceDataDouble3 = lastLocation2.getLongitude();
                        }
                        if ((instanceDataDouble3 != null) && (instanceDataDouble1 == instanceDataDouble3.doubleValue())) {
                            // postValue lets this run off the main thread. The observer receives
                            // TRUE on a later main-thread pass.
                            locationSearchViewModel3.mutableNavigation.postValue(Boolean.TRUE);
                        }
                    }
                    return lig;
                }
                // Covers every kind above 25 or below 0 with the same one-shot delivery as branch
                // 17, using the LiveData2 flag.
                default: {
                    LiveData2 liveData2 = (LiveData2) element;
                    Observer lifecycleObserver = (Observer) element2;

                    if (liveData2.flag.compareAndSet(true, false)) {
                        lifecycleObserver.onChanged(msg);
                    }
                    return lig;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the caught Throwable leaves unchanged with its original type and stack.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from opening assets) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is never checked, and the compiler accepts throwing
        // a checked exception that is not declared.
        throw (T) thrown;
    }
}
