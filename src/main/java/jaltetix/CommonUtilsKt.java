package jaltetix;

import com.android.launcher3.Workspace;
import com.android.launcher3.util.IntArray;

/**
 * Type converters named by {@code AppDatabase}'s {@code @TypeConverters}. Its entities store only
 * strings, numbers and booleans, which Room maps itself, so no converter method is called.
 */
public final class CommonUtilsKt {
    /** The workspace's screen ids in order, without screen -201; the workspace order is not changed. */
    public static IntArray getVisibleScreenOrder(Workspace workspace) {
        IntArray screenOrder = workspace.screenOrder.clone();
        IntArray result = new IntArray(0);
        for (int i = 0; i < screenOrder.size(); i++) {
            int screenId = screenOrder.get(i);
            if (screenId != -201) result.add(screenId);
        }
        return result;
    }

    /** The package's launch shortcut for this user, or null when it has no launcher activity (WorkspaceSync). */
    public static com.android.launcher3.WorkspaceItemInfo createLaunchItemForPackage(android.content.Context context, String packageName) {
        android.content.Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) return null;
        com.android.launcher3.WorkspaceItemInfo info = new com.android.launcher3.WorkspaceItemInfo();
        info.itemType = com.android.launcher3.LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
        info.intent = launchIntent;
        info.user = android.os.Process.myUserHandle();
        return info;
    }

    /** The item's app title and icon, from the launcher's icon cache (WorkspaceSync). */
    public static void loadBadgedAppIconAndTitle(com.android.launcher3.LauncherAppState app, com.android.launcher3.WorkspaceItemInfo info) {
        app.getIconCache().getTitleAndIcon(info, false);
    }

    /** The text as an editable, for an EditText. */
    public static android.text.Editable toEditable(String text) {
        return android.text.Editable.Factory.getInstance().newEditable(text);
    }

    /**
     * The colour, or the nearest colour of its hue that reads on the background: darkened or
     * lightened until their contrast reaches 4.5:1 (or black/white is reached).
     */
    public static int ensureMinContrast(int color, int background) {
        int opaqueBackground = androidx.core.graphics.ColorUtils.setAlphaComponent(background, 255);
        int result = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255);
        boolean darken = androidx.core.graphics.ColorUtils.calculateLuminance(opaqueBackground) > 0.5;
        float[] hsl = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(result, hsl);
        while (androidx.core.graphics.ColorUtils.calculateContrast(result, opaqueBackground) < 4.5 && hsl[2] > 0f && hsl[2] < 1f) {
            hsl[2] = Math.max(0f, Math.min(1f, hsl[2] + (darken ? -0.05f : 0.05f)));
            result = androidx.core.graphics.ColorUtils.HSLToColor(hsl);
        }
        return result;
    }
}
