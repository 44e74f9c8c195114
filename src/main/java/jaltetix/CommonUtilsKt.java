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
}
