package jaltetix;

import android.content.Context;

import com.android.launcher3.ItemInfo;

import java.util.Map;

/**
 * Abstract data provider for Home Screen items.
 */
public abstract class ItemDataProvider {

    public final Context context;

    public ItemDataProvider(Context context) {
        this.context =  context;
    }

    public abstract String getLabel(ItemInfo info);
    /**
     * As with setDescription, the base version always throws (the app provider keeps no swipe-up action).
     */
    public void setLabel(ItemInfo info, String name) {
        throw new kotlin.NotImplementedError("An operation is not implemented: not implemented");
    }
    public abstract ComponentKey2 getIcon(ItemInfo info);
    public abstract void setIcon(ItemInfo info, ComponentKey2 identification);

    /**
     * The base version always throws, so any subclass that supports descriptions must override it.
     */
    public void setDescription(ItemInfo info, String description) {
        throw new kotlin.NotImplementedError("An operation is not implemented: not implemented");
    }

    public abstract String getDescription(ItemInfo info);
    public abstract String getPackageName(ItemInfo info);

    /**
     * As with setDescription, the base version always throws.
     */
    public String getDetails(ItemInfo info){
        throw new kotlin.NotImplementedError("An operation is not implemented: not implemented");
    }

    /** The provider of the item's kind, or null when it has none (LauncherHelper.getProviderFor). */
    public static ItemDataProvider forItem(Context context, ItemInfo info) {
        return LauncherHelper.getProviderFor(context, info);
    }

    /**
     * Defaults to false, so a subclass must override it before it claims any item.
     */
    public boolean isSupported(ItemInfo info) {
        return false;
    }

    /**
     * Maps three source names to the integer codes 1, 2 and 3.
     */
    public static final Map SOURCE_LABELS = ParamMapper.mapOf(new Pair3[]{
            new Pair3("Google", 1),
            new Pair3("Gallery", 2),
            new Pair3("Play Store", 3)
    });
}
