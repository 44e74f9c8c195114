/*
 * Contract for a delegate bound to a BaseDraggingActivity: it creates drag behaviour and
 * controllers, answers state and geometry queries, and receives attach, detach, drag-start and
 * drag-end callbacks. Implementers must supply every member except the two defaults at the end,
 * which give a no-op attach and accept every touch.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

import java.util.function.BiPredicate;
import java.util.function.Consumer;

public interface LauncherDragDelegate {
    AnimationCallback createDragBehavior(BaseDraggingActivity baseDraggingActivity, boolean value, boolean value2, Consumer consumer);

    SwipeRecentsTarget createController(BaseDraggingActivity baseDraggingActivity);

    ActivityLaunchRegistrar findChild(BiPredicate biPredicate);

    boolean matches(OverviewAction overviewAction);

    BaseDraggingActivity getActivity();

    LauncherLogProto.ContainerType getContainerType();

    Rect computeBounds(Rect rect, RemoteAnimationTargetCompat remoteAnimationTargetCompat);

    int getDropTarget(Context context, Rect rect, DeviceProfile profile);

    View getDragView();

    boolean isActive();

    boolean isInProgress();

    void onAssistantVisibilityChanged(float value);

    void onDetach(BaseDraggingActivity baseDraggingActivity);

    void onDragEnd(BaseDraggingActivity baseDraggingActivity);

    void onDragStart(BaseDraggingActivity baseDraggingActivity);

    void startDrag(BaseDraggingActivity baseDraggingActivity, boolean value);

    /**
     * Empty by default, so an implementer overrides it only when attaching needs setup.
     */
    default void onAttach(BaseDraggingActivity activity) {
    }

    /**
     * Returns true by default, so every event counts as touching the region unless an implementer
     * narrows it.
     */
    default boolean touchesRegion(Region region, MotionEvent event) {
        return true;
    }
}
