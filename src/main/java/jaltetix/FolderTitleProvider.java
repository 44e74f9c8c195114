/*
 * Adapts folder items to the ItemDataProvider interface, and every override casts the ItemInfo it
 * gets to FolderInfo, so any other item type fails with ClassCastException. Labels fall back to
 * the folder hint string when the folder has no title. Icons are read from and written to the icon
 * override map in the shared preference store, keyed by the folder's component key. The details
 * getter and label setter read and write the folder's swipe-up action, while the description
 * setter writes the title.
 */
package jaltetix;

import android.content.Context;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.R;
import com.android.launcher3.util.ComponentKey;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FolderTitleProvider extends ItemDataProvider {
    public static final SunWindowHelper DEFAULT_SPEC = new SunWindowHelper(10, 0);
    /**
     * Preference store fetched once in the constructor; getIcon and setIcon both use its
     * iconOverrides map.
     */
    public final LawnchairPrefs model;

    public FolderTitleProvider(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        model = ViewUtils2.getPrefsStore(context);
    }

    @Override
    public final String getLabel(ItemInfo appInfo) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");
        // Only a null title selects the hint text; an empty title is returned as it is.
        CharSequence title = folderInfo.title;
        if (title == null) {
            return getHintText(folderInfo);
        }
        return title.toString();
    }

    @Override
    public final String getDescription(ItemInfo appInfo) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        // Returns the hint text whatever the folder's title is.
        return getHintText(folderInfo);
    }

    @Override
    public final ComponentKey2 getIcon(ItemInfo appInfo) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");

        LawnchairPrefs prefsStore = this.model;
        IconOverrides iconOverrides = prefsStore.iconOverrides;
        ComponentKey componentKey = folderInfo.toComponentKey();
        Intrinsics.checkNotNullExpressionValue(componentKey, "toComponentKey(...)");
        // HashMap.get gives null when no override is stored for this key, so the result is null
        // then.
        Object icon = iconOverrides.overrides.get(componentKey);

        return (ComponentKey2) icon;
    }

    @Override
    public final String getDetails(ItemInfo appInfo) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");
        return folderInfo.swipeUpAction;
    }

    @Override
    public final String getPackageName(ItemInfo appInfo) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");

        CharSequence title = folderInfo.title;
        if (title == null) {
            return getHintText(folderInfo);
        }
        return title.toString();
    }

    @Override
    public final void setIcon(ItemInfo appInfo, ComponentKey2 icon) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");

        LawnchairPrefs prefsStore = this.model;
        IconOverrides iconOverrides = prefsStore.iconOverrides;
        ComponentKey componentKey = folderInfo.toComponentKey();
        Intrinsics.checkNotNullExpressionValue(componentKey, "toComponentKey(...)");
        HashMap map = iconOverrides.overrides;
        // A null icon removes the entry instead of storing null, so getIcon then finds no
        // override.
        if (icon != null) {
            map.put(componentKey, icon);
        } else {
            map.remove(componentKey);
        }

        // Persists the updated map, then notifies the folder that its icon changed.
        iconOverrides.persist();
        folderInfo.onIconChanged();
    }

    @Override
    public final void setLabel(ItemInfo appInfo, String action) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");
        folderInfo.setSwipeUpAction(context, action);
    }

    @Override
    public final void setDescription(ItemInfo appInfo, String title) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");
        // A null title becomes the empty string, so setTitle never receives null.
        if (title == null) {
            title = "";
        }
        folderInfo.setTitle(title);
    }

    @Override
    public final boolean isSupported(ItemInfo appInfo) {
        FolderInfo folderInfo = (FolderInfo) appInfo;
        Intrinsics.checkNotNullParameter(folderInfo, "info");
        // Only folders placed in a container, that is with container other than NO_ID, are supported.
        return folderInfo.container != ItemInfo.NO_ID;
    }

    /**
     * Returns the folder_hint_text string resource, so every folder gets the same hint.
     */
    public final String getHintText(FolderInfo folderInfo) {
        Intrinsics.checkNotNullParameter(folderInfo, "info");
        String name = context.getString(R.string.folder_hint_text);
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        return name;
    }
}
