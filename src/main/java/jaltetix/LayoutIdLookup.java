package jaltetix;

import com.android.launcher3.R;

import java.util.HashMap;

public abstract class LayoutIdLookup {
    /**
     * Maps layout tag strings to layout resource ids. The capacity of 3 matches the three entries.
     */
    public static final HashMap layoutIds = new HashMap<>(3);
    /** The tags of every module layout the mappers resolve in getLayoutId; the three above among them. */
    public static final HashMap keys = layoutIds;

    static {
        LayoutIdLookup.layoutIds.put("layout/fragment_generic_bottomsheet_0", Integer.valueOf(R.layout.fragment_generic_bottomsheet));
        LayoutIdLookup.layoutIds.put("layout/generic_alert_dialog_0", Integer.valueOf(R.layout.generic_alert_dialog));
        LayoutIdLookup.layoutIds.put("layout/row_item_0", Integer.valueOf(R.layout.row_item));
    }
}
