/*
 * Keeps a list of items mirrored in SharedPreferences as a JSON array of strings under a single
 * key. The constructor loads the stored array, or the encoded default list when the key is absent,
 * and decodes each string with the subclass's decodeItem. replaceItems swaps the contents and
 * calls save, which writes the array back, finishes the edit with the store's commit mode and
 * notifies listeners on the main thread. Subclasses must supply decodeItem and may override
 * encodeItem.
 */
package jaltetix;

import android.content.SharedPreferences;

import ch.android.launcher.preferences.SmartspaceEventProvidersPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;

public abstract class PreferenceListStore {
    public final PrefsStore2 store;
    public final SharedPreferences prefs;
    public final String key;
    public final ArrayList items;
    public final Set listeners;

    public PreferenceListStore(PrefsStore2 prefsStore, SharedPreferences prefs, String key, NoArgFunction onChange, List list) {
        try {
            Checks.checkParameterNotNull(prefs, "prefs");
            Checks.checkParameterNotNull(onChange, "onChange");
            Checks.checkParameterNotNull(list, "default");
            this.store = prefsStore;
            this.prefs = prefs;
            this.key = key;
            this.items = new ArrayList<>();
            // The set is backed by a WeakHashMap, so registering a listener does not keep it
            // alive.
            Set newSetFromMap = Collections.newSetFromMap(new WeakHashMap<>());
            Checks.checkExpressionNotNull(newSetFromMap, "newSetFromMap(...)");
            this.listeners = newSetFromMap;
            // The default list is encoded on every construction, even when a stored value exists,
            // because it is the fallback argument to getString.
            JSONArray jSONArray = new JSONArray(prefs.getString(key, encodeList(list)));
            Iterator it = Ranges.until(0, jSONArray.length()).iterator();
            while (((IntRangeIterator) it).hasMore) {
                String string = jSONArray.getString(((PrimitiveIntIterator) it).nextInt());
                Checks.checkExpressionNotNull(string, "getString(...)");
                this.items.add(decodeItem(string));
            }
            // An onChange callback is put into the store's change-listener map for this key only
            // when it differs from the store's default callback.
            if (!Checks.areEqual(onChange, this.store.defaultOnChange)) {
                this.store.changeListeners.put(this.key, onChange);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String encodeItem(Object obj) {
        // The default encoding is the item's string form; decodeItem has to invert it for a save
        // and a load to round-trip.
        return String.valueOf(obj);
    }

    public final String encodeList(List list) {
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            jSONArray.put(encodeItem(it.next()));
        }
        String jSONArray2 = jSONArray.toString();
        Checks.checkExpressionNotNull(jSONArray2, "toString(...)");
        return jSONArray2;
    }

    public final void save() {
        SharedPreferences.Editor edit = this.prefs.edit();
        String encodeList = encodeList(this.items);
        String str = this.key;
        edit.putString(str, encodeList);
        this.store.getClass();
        PrefsStore2.finishEdit(edit, this.store.commitMode);
        // Each listener gets its own main-thread task, posted after the edit has been finished.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            // Each listener is cast to SmartspaceEventProvidersPreference, so a listener of any
            // other type throws here.
            SmartspaceEventProvidersPreference preference = (SmartspaceEventProvidersPreference) it.next();
            Checks.checkParameterNotNull(str, "key");
            ThreadUtils.runOnMainThread(new IndexedRunnable(preference, 28));
        }
    }

    public final void replaceItems(ArrayList newItems) {
        // Equal contents skip the write and the listener notifications entirely.
        if (Checks.areEqual(newItems, this.items)) {
            return;
        }
        this.items.clear();
        this.items.addAll(newItems);
        save();
    }

    public abstract Object decodeItem(String data);

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
