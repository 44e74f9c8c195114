/*
 * Stores value under key by calling PreferencesKt.edit, with IntPreferenceSetter as the edit
 * block, on the data store that store returns for its context. With no context or no data store it
 * returns Unit at once, without suspending and without changing label.
 */
package jaltetix;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

// Coroutine body that stores an int preference in the data store, if one is available.
public final class PreferenceSaveCoroutine extends di1 implements BV {
    public int label;
    public final PreferenceStore store;
    public final String key;
    public final int value;

    public PreferenceSaveCoroutine(PreferenceStore store, String key, int value, pw continuation) {
        super(2, continuation);
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final pw create(Object scope, pw continuation) {
        return new PreferenceSaveCoroutine(store, key, value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreferenceSaveCoroutine) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bx suspended = bx.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            Wa0.e0(result);
        } else {
            Wa0.e0(result);
            // If either lookup yields null, the save ends silently and nothing tells the caller
            // that no value was stored.
            PreferenceStore store = this.store;
            Context context = store.getContext();
            if (context != null) {
                DataStore dataStore = store.getDataStore(context);
                if (dataStore != null) {
                    IntPreferenceSetter setter = new IntPreferenceSetter(key, value, null);
                    // Label 1 is set only on the path that calls edit, so a resume can only follow
                    // an edit that suspended.
                    this.label = 1;
                    if (PreferencesKt.edit(dataStore, setter, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return Wp1.a;
    }
}
