/*
 * Backs an app picker whose selections persist as a set of strings. The constructor stores its
 * collaborators and builds the accent tint and the sort comparator. It then posts a
 * SelectableAppsLoadTask to the front of the launcher worker queue, which fills the item list and
 * restores the selections. Until that task reports back, the listener sees a count of zero.
 * saveSelections writes the chosen keys back in string form.
 */
package jaltetix;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;

import com.android.launcher3.AppFilter;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ComponentKey;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SelectableAppsAdapter extends AppListAdapter {

    public static final int DEFAULT_STATE = 0;
    public final Context context2;
    public final SelectionStore selectionStore;
    public final SelectionListener listener;
    public final HashSet selectedKeys;
    public final ColorStateList tint;
    public final KeyComparator itemSource;

    public SelectableAppsAdapter(Context context, SelectionListener selectionListener, AppFilter appFilter, StringSetSelectionStore selectionStore) {
        super(context, appFilter);

        this.context2 = context;
        this.selectionStore = selectionStore;
        this.listener = selectionListener;
        this.selectedKeys = new HashSet();
        ColorStateList valueOf = ColorStateList.valueOf(ColorResolverRegistry.Companion.getInstance(context).getAccentColor());
        kb.B0(valueOf, "valueOf(...)");
        this.tint = valueOf;
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(this, 6);
        // The load task passes itemSource to sortedWith when it orders the loaded items.
        this.itemSource = new KeyComparator(new LazyMapper(dispatchFunction2, 0), new Mapper3(16));
        // Loads the app list on the worker thread.
        new Handler(LauncherModel.getWorkerLooper()).postAtFrontOfQueue(new SelectableAppsLoadTask(this, 0));
        // A null listener is allowed; when present it is told 0 before any saved selection has
        // been restored.
        if (selectionListener != null) {
            selectionListener.onCountChanged(DEFAULT_STATE);
        }
    }

    public final void saveSelections(HashSet hashSet) {
        kb.C0(hashSet, "selections");
        // Each ComponentKey is turned into its toString form and the resulting string set goes to
        // the store's set; an empty input stores an empty set.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hashSet, 10));
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(((ComponentKey) it.next()).toString());
        }
        this.selectionStore.set(new HashSet(arrayList));
    }
}
