package com.android.launcher3.logging;

import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.userevent.nano.LauncherLogProto;

/** The launcher's log helpers (written from PredictionContainerView, which fills in its log container). */
public final class StatsLogUtils {
    private StatsLogUtils() {
    }

    /** A view that says which container an item's launch is logged under. */
    public interface LogContainerProvider {
        void fillInLogContainerData(View v, ItemInfo info, LauncherLogProto.Target target,
                LauncherLogProto.Target targetParent);
    }
}
