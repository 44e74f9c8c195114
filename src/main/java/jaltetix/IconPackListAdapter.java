/*
 * Fills a RecyclerView with the installed icon packs, split into those that the provider's saved
 * icon sources name and all the others. The constructor queries the package manager for each of
 * the seven actions in CacheHolder.intentActions and wraps each distinct app info in a PackEntry.
 * It then builds items once: a SectionItem(1), the saved packs in saved order, the header entry,
 * the remaining packs and a SectionItem(0). Each item's getLevel is its view type, which
 * onCreateViewHolder turns into a text, pack, divider or download holder, and onBindViewHolder
 * hands the item to that holder's bind.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class IconPackListAdapter extends RecyclerView.Adapter {

    public final CacheHolder prefs;
    /**
     * Every pack found by the intent queries, in the HashSet's iteration order rather than query
     * order.
     */
    public final ArrayList installedPacks;
    public final Handler mainHandler;
    public final ArrayList items;
    public final HeaderEntry headerItem;
    /**
     * Package names of the provider's saved icon sources, in the order getIconSources returns
     * them.
     */
    public final ArrayList packNames;
    /**
     * Working copy of installedPacks: each saved pack is removed as it is placed, so afterwards
     * this holds only the packs that come after the header.
     */
    public final ArrayList visiblePacks;
    /**
     * Index of headerItem in items, which is also the number of rows above it; with two saved
     * packs found it is 3.
     */
    public int dividerIndex;
    public boolean isExpanded;

    public ItemTouchHelper itemTouchHelper;


    public IconPackListAdapter(Context context) {
        Object instance = CacheHolder.instance;
        this.prefs = WeatherTypeContext.getSharedWeatherCache(context);
        this.installedPacks = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.items = new ArrayList();
        this.packNames = new ArrayList();
        this.visiblePacks = new ArrayList();
        this.headerItem = new HeaderEntry(new FallbackAppInfo(context));
        // The package manager and the query contexts come from the shared cache's provider state,
        // not from the context argument, which only builds the header's FallbackAppInfo.
        ProviderState state = this.prefs.providerState;
        PackageManager pm = ((Context) state.context).getPackageManager();
        // A HashSet, so an app that answers several actions is kept once, as far as its BaseInfo
        // values compare equal.
        Set keys = (Set)(new HashSet());
        String[] actions = CacheHolder.intentActions;

        // The bound is fixed at seven, so intentActions must hold at least seven entries or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 7; ++i) {
            String action = actions[i];
            Intent intent = new Intent(action);
            List ris = pm.queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(ris, "queryIntentActivities(...)");
            Iterator resolveIterator = ris.iterator();

            while (resolveIterator.hasNext()) {
                ResolveInfo info = (ResolveInfo) resolveIterator.next();
                Context ctx = (Context) state.context;
                String packageName = info.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intrinsics.checkNotNullParameter(ctx, "context");
                Object packInfo;
                // A blank package name gets a FallbackAppInfo instead of a LazyAppInfo.
                if (!TextUtils.isEmpty((CharSequence) packageName)) {
                    packInfo = new LazyAppInfo(ctx, packageName);
                } else {
                    packInfo = new FallbackAppInfo(ctx);
                }

                BaseInfo key = (BaseInfo) packInfo;
                keys.add(key);
            }
        }
        Iterable keyIterable = (Iterable) keys;
        // collectionSizeOrDefault sizes the list to the set's size; 10 is used only for iterables
        // that are not collections.
        Collection packItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(keyIterable, 10)));
        Iterator keyIterator = keyIterable.iterator();
        while (keyIterator.hasNext()) {
            BaseInfo key = (BaseInfo) keyIterator.next();
            packItems.add(new PackEntry(key));
        }

        Iterator packIterator = ((List)(packItems)).iterator();
        while (packIterator.hasNext()) {
            Object packItem = packIterator.next();
            this.installedPacks.add((PackEntry) packItem);
        }

        ArrayList names = this.packNames;
        Iterable iconSources = (ArrayList) this.prefs.providerState.getIconSources();
        Collection sourceNames = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iconSources, 10)));
        Iterator sourceIterator = iconSources.iterator();
        while (sourceIterator.hasNext()) {
            IconSource2 source = (IconSource2) sourceIterator.next();
            sourceNames.add(source.packName);
        }
        names.addAll((List)(sourceNames));
        // visiblePacks starts as a full copy, and the loop below pulls the saved packs out of it.
        this.visiblePacks.clear();
        this.visiblePacks.addAll(this.installedPacks);
        this.items.clear();
        this.items.add(new SectionItem(1));
        // For each saved name, the first remaining pack with that package name moves into items,
        // so saved order wins and a name with no installed pack adds nothing. Example: saved [b,
        // a] with packs a, b and c installed gives items [SectionItem(1), b, a, header, c,
        // SectionItem(0)] and dividerIndex 3.
        for (String pack : (ArrayList<String>) this.packNames) {
            Iterator iterator = this.visiblePacks.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            PackEntry match = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                PackEntry candidate = (PackEntry) next;
                if (!Intrinsics.areEqual(candidate.info.packageName, pack))
                    continue;
                // Removing through the iterator keeps the scan valid and stops a repeated saved
                // name from placing the same pack twice.
                iterator.remove();
                match = candidate;
                break;
            }
            if (match != null)
                this.items.add(match);
        }
        // Read before the header is added, so it equals the header's index.
        this.dividerIndex = this.items.size();
        this.items.add(this.headerItem);
        ArrayList allItems = this.items;
        allItems.addAll(this.visiblePacks);
        allItems.add(new SectionItem(0));
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The level must be 0 to 3, or onCreateViewHolder throws IllegalArgumentException for that
        // position.
        return ((ValueProvider2)this.items.get(position)).getLevel();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder types every holder it returns as a
        // BaseViewHolder.
        BaseViewHolder p = (BaseViewHolder)holder;
        Intrinsics.checkNotNullParameter(p, "holder");
        Object o = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        p.bind((ValueProvider2)o);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder;

        switch(viewType) {

            case 0:
                View textView = LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_pack_text_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(textView, "inflate(...)");
                holder = new EnabledIconPackHolder(textView);
                break;
            case 1:
                View packView = LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_pack_dialog_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(packView, "inflate(...)");
                holder = new IconPackViewHolder(this, packView);
                break;
            case 2:
                View dividerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_pack_divider_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(dividerView, "inflate(...)");
                holder = new DividerViewHolder(this, dividerView);
                break;
            // The download row reuses the pack layout, then swaps in an add icon tinted with the
            // accent color and the get-more text; either view may be absent, hence the null
            // checks.
            case 3:
                View downloadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_pack_dialog_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(downloadView, "inflate(...)");
                IconPackClickListener downloadHolder = new IconPackClickListener(this, downloadView);
                holder = downloadHolder;
                Context ctx = downloadView.getContext();
                ImageView iconView = downloadHolder.iconView;
                if (iconView != null) {
                    Drawable icon = AppCompatResources.getDrawable(ctx, R.drawable.ic_add);
                    if (icon != null) {
                        ColorResolverRegistry.Companion resolvers = ColorResolverRegistry.Companion;
                        Intrinsics.checkNotNull(ctx);
                        icon.setTint(resolvers.getInstance(ctx).getAccentColor());
                    }
                    iconView.setImageDrawable(icon);
                }
                TextView titleView = downloadHolder.titleView;
                if (titleView != null) {
                    titleView.setText(R.string.get_more_icon_packs);
                }

                break;
            default:
                throw new IllegalArgumentException("type must be either TYPE_TEXT, TYPE_PACK, TYPE_DIVIDER or TYPE_DOWNLOAD");
        }

        return (RecyclerView.ViewHolder)holder;
    }

}
