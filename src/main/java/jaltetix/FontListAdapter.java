/*
 * Backs a RecyclerView of fonts with two lists: allItems holds every entry, and visibleItems holds
 * the subset shown, which every adapter callback reads. The constructor fills the lists from
 * FontManager's font list, at once if it is loaded or later through a registered listener. addFont
 * and applyFilter keep visibleItems in step with allItems and filterQuery, and onCreateViewHolder
 * picks a holder class from each item's kind.
 */
package jaltetix;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.font.FontCache$TTFFont;
import ch.android.launcher.font.settingsui.FontSelectionActivity;

import com.android.launcher3.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class FontListAdapter extends RecyclerView.Adapter {
    public final FontSelectionActivity activity;
    public final ArrayList allItems;
    public final Context context;
    public String filterQuery;
    public FontViewHolder holder;
    public final ArrayList visibleItems;

    /**
     * Both parameters have the same activity type; only the second is null-checked, and it serves
     * as the Context for FontManager.
     */
    public FontListAdapter(FontSelectionActivity fontSelectionActivity, FontSelectionActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = fontSelectionActivity;
        this.context = context;
        this.allItems = new ArrayList();
        this.visibleItems = new ArrayList();
        this.filterQuery = "";
        FontManager fontManager = (FontManager) FontManager.Companion.getInstance(context);
        final SwitchCallback switchCallback = new SwitchCallback(3, this, fontSelectionActivity);
        // If the fonts are already loaded, the callback runs now with the list; otherwise it is
        // queued on the manager's listeners, and the lists stay empty until it fires.
        if (fontManager.isLoaded()) {
            switchCallback.invoke(fontManager.fontList);
        } else {
            fontManager.listeners.add(switchCallback);
        }
    }

    /**
     * Notifies the activity, then inserts the wrapped font at index 1 of allItems;
     * ArrayList.add(1, …) needs at least one existing item, or it throws
     * IndexOutOfBoundsException.
     */
    public final void addFont(FontCache$TTFFont font) {
        FontSelectionActivity.onFontAdded(this.activity, font);
        this.allItems.add(1, new PayloadWrapper(this, new FontFamily(font)));
        // With no filter, the same object goes to index 1 of visibleItems and only that row is
        // announced; with a filter, the whole visible list is rebuilt instead.
        if (this.filterQuery.length() == 0) {
            this.visibleItems.add(1, this.allItems.get(1));
            notifyItemInserted(1);
        } else {
            applyFilter();
        }
    }

    /**
     * Rebuilds visibleItems from allItems. With an empty query every item is copied; otherwise
     * only PayloadWrapper items whose name, lowercased in the default locale, contains filterQuery
     * according to StringUtils.contains are kept, so items of other kinds drop out while a filter
     * is active.
     */
    public final void applyFilter() {
        this.visibleItems.clear();
        int length = this.filterQuery.length();
        ArrayList items = this.allItems;
        if (length > 0) {
            for (Object next : items) {
                FontListItem fontListItem = (FontListItem) next;
                if (fontListItem instanceof PayloadWrapper) {
                    String name = ((PayloadWrapper) fontListItem).name;
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (StringUtils.contains(lowerCase, this.filterQuery, false)) {
                        this.visibleItems.add(next);
                    }
                }
            }
        } else {
            this.visibleItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((FontListItem) this.visibleItems.get(i)).getKind();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(fontViewHolder, "holder");
        Object item = this.visibleItems.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        fontViewHolder.bind((FontListItem) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Kinds map 0 to a font family row, 1 to a header using the divider layout and 2 to the
        // add button; any other value, such as 3, throws IllegalArgumentException.
        if (i == 0) {
            return new FontFamilyViewHolder(this, viewGroup);
        }
        if (i != 1) {
            if (i != 2) {
                throw new IllegalArgumentException("Unknown viewType ".concat(String.valueOf(i)));
            }
            return new FontAddButtonHolder(this, viewGroup);
        }
        return new HeaderViewHolder(this, viewGroup, R.layout.font_list_divider);
    }
}
