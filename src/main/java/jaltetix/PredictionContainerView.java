/*
 * A FrameLayout that fills in launcher logging data for the views it holds. It marks the parent
 * target as a prediction or as a search result, depending on the rank it was given.
 */
package jaltetix;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.logging.StatsLogUtils;
import com.android.launcher3.userevent.nano.LauncherLogProto;

/**
 * Just a LogContainerProvider container.
 */
public final class PredictionContainerView extends FrameLayout implements StatsLogUtils.LogContainerProvider {
    public final int predictedRank;

    public PredictionContainerView(Context base, int predictedRank) {
        super(base);
        this.predictedRank = predictedRank;
    }

    @Override
    public void fillInLogContainerData(View v, ItemInfo info, LauncherLogProto.Target target,
            LauncherLogProto.Target targetParent) {
        // A rank of 0 or more marks a prediction and copies the rank. A negative rank, such as -1,
        // marks a search result and leaves targetParent.predictedRank unchanged.
        if (this.predictedRank >= 0) {
            targetParent.containerType = LauncherLogProto.ContainerType.PREDICTION;
            targetParent.predictedRank = this.predictedRank;
        } else {
            targetParent.containerType = LauncherLogProto.ContainerType.SEARCHRESULT;
        }
    }
}
