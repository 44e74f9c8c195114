/*
 * Coroutine body that builds the VisitorData to send: it loads or creates a persistent visitor
 * UUID, then collects attribute entries that are new or changed compared with the stored custom
 * attributes. Preferences are read and written through session.store.dao, and invoke makes a fresh
 * copy bound to the given continuation before running it.
 */
package jaltetix;

import android.content.SharedPreferences;

import com.talsano.surveys.infrastructure.network.VisitorData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class VisitorDataLoader extends SuspendLambda implements Function2 {
    public final VisitorSession session;

    public VisitorDataLoader(VisitorSession visitorSession, Continuation continuation) {
        super(2, continuation);
        this.session = visitorSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisitorDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisitorDataLoader(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SavedLocationsDao savedLocationsDao = this.session.store.dao;
        String savedUUID = null;
        // A stored value of the wrong type raises ClassCastException, which is logged and leaves
        // savedUUID null, so a new UUID replaces it.
        try {
            if (((SharedPreferences) savedLocationsDao.preferences).contains("visitorUuid")) {
                savedUUID = ((SharedPreferences) savedLocationsDao.preferences).getString("visitorUuid", null);
            }
        } catch (ClassCastException e) {
            ((DefaultLogger) (Logger) savedLocationsDao.logger).error(e);
        }
        VisitorStore visitorStore = this.session.store;
        // apply writes asynchronously, so the new UUID is returned without waiting for disk.
        if (savedUUID == null) {
            savedUUID = UUID.randomUUID().toString();
            ((SharedPreferences) visitorStore.dao.preferences).edit().putString("visitorUuid", savedUUID).apply();
        }
        HashMap customAttributes = visitorStore.dao.getCustomAttributes();
        List attributeEntries = visitorStore.dao.getAttributeEntries();
        ArrayList destination = new ArrayList();
        // Entries with a null value are skipped entirely and never override a custom attribute.
        for (Object obj2 : attributeEntries) {
            if (((KeyValuePair2) obj2).value != null) {
                destination.add(obj2);
            }
        }
        int capacity = DelayKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(destination, 10));
        // Minimum capacity is 16; with duplicate keys the later entry wins.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = destination.iterator();
        while (it.hasNext()) {
            KeyValuePair2 keyValuePair2 = (KeyValuePair2) it.next();
            String str = keyValuePair2.key;
            String str2 = keyValuePair2.value;
            Intrinsics.checkNotNull(str2);
            linkedHashMap.put(str, str2);
        }
        // Custom attributes are copied first and entries laid over them, so entry values take
        // precedence.
        LinkedHashMap combine = new LinkedHashMap(customAttributes);
        combine.putAll(linkedHashMap);
        Map mutableMap = ParamMapper.toMutableMap(combine);
        // Drop attributes that are unchanged or have no replacement value
        for (Map.Entry entry : (Set<Map.Entry>) customAttributes.entrySet()) {
            String key = (String) entry.getKey();
            String str3 = (String) entry.getValue();
            // Example: custom {a=1, b=2, e=5} with entries a=1, b=3, c=4, d=null gives {b=3, c=4},
            // since a is unchanged, e has no entry and d was filtered out.
            if (Intrinsics.areEqual(linkedHashMap.get(key), str3) || linkedHashMap.get(key) == null) {
                mutableMap.remove(key);
            }
        }
        return new VisitorData(savedUUID, mutableMap);
    }
}
