/*
 * Runnable whose mode picks one step of loading the icon-editing screen. Mode 0 does the heavy
 * work on whichever thread runs it. It resolves each pack holder's icon pack and posts mode 1 to
 * the UI thread to bind the views. It then either loads every pack's icons (when loadAll is true)
 * or looks up the current component's icon in each pack, and finally posts mode 2 or mode 3. Modes
 * 2 and 3 do the same UI work: they drop the last entry of iconItems and notify the adapter, so
 * both require that list to be non-empty.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.iconpack.EditIconActivity;

import com.android.launcher3.util.ComponentKey;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconPackLoadTask implements Runnable {
    public final int mode;
    public final EditIconActivity activity;

    public IconPackLoadTask(EditIconActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        EditIconActivity activity = this.activity;
        switch (mode) {
            case 0:
                int loadCode = EditIconActivity.REQUEST_CODE;
                Iterable holders = (Iterable) activity.getPackHolders();
                ArrayList iconPacks = new ArrayList(hs.S0(holders, 10));
                for (PackageIconHolder packageIconHolder : (Iterable<PackageIconHolder>) holders) {
                    // The pack is fetched from the cache again when the holder has no reference
                    // yet or its weak reference has been cleared. The new WeakReference is stored
                    // back on the holder for later runs.
                    if ((packageIconHolder.iconRef == null ? null : (IconSource2) packageIconHolder.iconRef.get()) == null) {
                        CacheHolder cacheHolder = (CacheHolder) packageIconHolder.activity.packCache.getValue();
                        IconPackProvider provider = packageIconHolder.provider;
                        cacheHolder.getClass();
                        kb.C0(provider, "packProvider");
                        IconSource2 iconPack = cacheHolder.getPack(provider.packageName, true, false);
                        kb.z0(iconPack);
                        packageIconHolder.iconRef = new WeakReference(iconPack);
                    }
                    Reference reference = packageIconHolder.iconRef;
                    kb.z0(reference);
                    Object loaded = reference.get();
                    kb.z0(loaded);
                    // iconPacks holds strong references for the rest of this run, so the holders'
                    // weak references cannot drop a pack while its icons load.
                    iconPacks.add((IconSource2) loaded);
                }
                // UI binding is queued before icon loading starts, so the pack list can appear
                // while this thread keeps loading. If this already runs on the UI thread,
                // runOnUiThread executes it immediately instead.
                activity.runOnUiThread(new IconPackLoadTask(activity, 1));
                SynchronizedLazy loadAllLazy = activity.loadAll;
                // With loadAll, every icon of every pack is loaded. Otherwise, only when a
                // component key exists, each pack is searched for that component. If neither
                // holds, no completion task is posted.
                if (((Boolean) loadAllLazy.getValue()).booleanValue()) {
                    for (IconSource2 pack : (ArrayList<IconSource2>) iconPacks) {
                        pack.loadIfNeeded();
                        SwitchCallback callback = new SwitchCallback(9, activity, pack);
                        pack.loadIcons(new LazyInstanceFactory(7), callback, new Mapper3(12));
                    }
                    activity.runOnUiThread(new IconPackLoadTask(activity, 2));
                } else if (((ComponentKey) activity.componentKey.getValue()) != null) {
                    for (IconSource2 pack : (ArrayList<IconSource2>) iconPacks) {
                        // loadIfNeeded runs before the lookup so findIcon queries a loaded pack.
                        pack.loadIfNeeded();
                        ComponentKey componentKey = (ComponentKey) activity.componentKey.getValue();
                        kb.z0(componentKey);
                        // An exact match is tried first, then the pack's fallback for the same
                        // key. A pack with neither posts no ShowIconTask.
                        WeatherIconBase icon = pack.findIcon(componentKey);
                        if (icon == null) {
                            ComponentKey fallbackKey = (ComponentKey) activity.componentKey.getValue();
                            kb.z0(fallbackKey);
                            icon = pack.findFallbackIcon(fallbackKey);
                        }
                        if (icon != null) {
                            activity.runOnUiThread(new ShowIconTask(activity, icon, pack, 0));
                        }
                    }
                    // Queued after every ShowIconTask from the loop, so it runs after them.
                    activity.runOnUiThread(new IconPackLoadTask(activity, 3));
                }
                return;
            case 1:
                int bindCode = EditIconActivity.REQUEST_CODE;
                // Each lazily provided view may be null, so each one is checked before use.
                ImageView iconView = (ImageView) activity.iconView.getValue();
                if (iconView != null) {
                    // Shows LawnchairLauncher.originalIcon, a static value held by the launcher,
                    // as the current icon.
                    iconView.setImageDrawable(LawnchairLauncher.originalIcon);
                }
                ImageView clickableIconView = (ImageView) activity.iconView.getValue();
                if (clickableIconView != null) {
                    clickableIconView.setOnClickListener(new ClickHandler3(activity, 5));
                }
                SynchronizedLazy packListLazy = activity.packList;
                RecyclerView packList = (RecyclerView) packListLazy.getValue();
                if (packList != null) {
                    packList.setAdapter(new IconPackAdapter2(activity));
                }
                RecyclerView packListForLayout = (RecyclerView) packListLazy.getValue();
                if (packListForLayout != null) {
                    packListForLayout.setLayoutManager(new LinearLayoutManager(activity));
                }
                SynchronizedLazy iconListLazy = activity.iconList;
                // The horizontal icon strip (orientation 0) is set up only when a component key
                // exists. Otherwise the header and icon list are hidden (8 is View.GONE).
                if (((ComponentKey) activity.componentKey.getValue()) != null) {
                    RecyclerView iconList = (RecyclerView) iconListLazy.getValue();
                    if (iconList != null) {
                        iconList.setAdapter((IconAdapter) activity.iconAdapter.getValue());
                    }
                    RecyclerView iconListForLayout = (RecyclerView) iconListLazy.getValue();
                    if (iconListForLayout != null) {
                        iconListForLayout.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    }
                } else {
                    View headerView = (View) activity.headerView.getValue();
                    if (headerView != null) {
                        headerView.setVisibility(8);
                    }
                    RecyclerView hiddenIconList = (RecyclerView) iconListLazy.getValue();
                    if (hiddenIconList != null) {
                        hiddenIconList.setVisibility(8);
                    }
                }
                return;
            case 2:
                ArrayList items = activity.iconItems;
                // Removes the last item and reports its former position, which equals the new
                // size. With 5 items, index 4 is removed and notifyItemRemoved(4) is sent. An
                // empty list makes remove(-1) throw IndexOutOfBoundsException.
                items.remove(items.size() - 1);
                ((IconAdapter) activity.iconAdapter.getValue()).notifyItemRemoved(activity.iconItems.size());
                return;
            default:
                // Same work as mode 2; reached after the component-specific lookups, and also for
                // any mode above 2.
                ArrayList remaining = activity.iconItems;
                remaining.remove(remaining.size() - 1);
                ((IconAdapter) activity.iconAdapter.getValue()).notifyItemRemoved(activity.iconItems.size());
                return;
        }
    }
}
