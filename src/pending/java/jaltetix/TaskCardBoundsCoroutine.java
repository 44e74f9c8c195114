/*
 * Coroutine body that computes a task card's bounds from a DeviceProfile and dimension resources
 * and writes them into the given Rect. It picks the task's size and horizontal spacing by window
 * mode. It then scales that size uniformly to fit the profile's inset-free area less the spacing,
 * top margin, offset and vertical spacing, and centres the result. Any exception is swallowed,
 * leaving the Rect unchanged.
 */
package jaltetix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.R;

public final class TaskCardBoundsCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final float defaultOffsetY;
    public final DeviceProfile profile;
    public final Rect rect;
    public final int stagePosition;

    public TaskCardBoundsCoroutine(Context context, DeviceProfile deviceProfile, int i, float f, Rect rect, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.profile = deviceProfile;
        this.stagePosition = i;
        this.defaultOffsetY = f;
        this.rect = rect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously on a fresh copy and returns Unit whatever the body produced.
        TaskCardBoundsCoroutine coroutine = (TaskCardBoundsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float defaultOffsetY = this.defaultOffsetY;
        DeviceProfile profile = this.profile;
        // A failed resume result is rethrown before the try, so the catch below does not hide it.
        ResultKt.throwOnFailure(result);
        try {
            Resources resources = this.context.getResources();
            Rect insets = profile.getInsets();
            float taskWidth;
            float taskHeight;
            float horizontalSpace;
            // In multi-window mode the task size depends on stagePosition. Outside it, the task is
            // the profile's available area, and the spacing depends on whether the vertical bar
            // layout is used.
            if (profile.isMultiWindowMode) {
                if (stagePosition == 1) {
                    // Split screen: the task takes half of the full screen minus half the divider.
                    DeviceProfile fullScreenProfile = profile.getFullScreenProfile();
                    taskWidth = fullScreenProfile.availableWidthPx;
                    taskHeight = fullScreenProfile.availableHeightPx;
                    float dividerSize = resources.getDimension(R.dimen.multi_window_task_divider_size);
                    float two = 2;
                    float halfDivider = dividerSize / two;
                    // Landscape splits the width and portrait splits the height. For example, a
                    // 2400 px wide landscape screen with a 40 px divider gives a width of 1200 -
                    // 20 = 1180.
                    if (fullScreenProfile.isLandscape) {
                        taskWidth = taskWidth / two - halfDivider;
                    } else {
                        taskHeight = taskHeight / two - halfDivider;
                    }
                } else {
                    // Other stages use the profile's full size, not its available size.
                    taskWidth = profile.widthPx;
                    taskHeight = profile.heightPx;
                }
                horizontalSpace = resources.getDimension(R.dimen.multi_window_task_card_horz_space);
            } else {
                taskWidth = profile.availableWidthPx;
                taskHeight = profile.availableHeightPx;
                horizontalSpace = resources.getDimension(profile.isVerticalBarLayout() ? R.dimen.landscape_task_card_horz_space
                        : R.dimen.portrait_task_card_horz_space);
            }
            float topMargin = resources.getDimension(R.dimen.task_thumbnail_top_margin);
            float verticalSpace = resources.getDimension(R.dimen.task_card_vert_space);
            // The free area is the whole profile size less the insets, whatever task size was
            // chosen above.
            int availableWidthPx = profile.widthPx - insets.left - insets.right;
            float availableHeight = profile.heightPx - insets.top - insets.bottom;
            float availableWidth = availableWidthPx;
            // Scale the task to fit the free space, then centre it horizontally and below the top margin.
            float scale = Math.min((availableWidth - horizontalSpace) / taskWidth, (availableHeight - topMargin - defaultOffsetY - verticalSpace) / taskHeight);
            // For example, take a free area of 1000x2000, horizontalSpace 100, a 1080x2340 task,
            // topMargin 100, offset 0 and verticalSpace 200. Then scale = min(900/1080 ≈ 0.833,
            // 1700/2340 ≈ 0.726) = 0.726, so height limits and the card is about 784x1700.
            float scaledWidth = taskWidth * scale;
            float scaledHeight = scale * taskHeight;
            float insetLeft = insets.left;
            float two = 2;
            float left = (availableWidth - scaledWidth) / two + insetLeft;
            float insetTop = insets.top;
            float centeredTop = (availableHeight - defaultOffsetY - scaledHeight) / two;
            // topMargin is a floor on the gap above the card. With the numbers above, centeredTop
            // is (2000 - 0 - 1700) / 2 = 150, which beats 100; a centred gap of 50 would give way
            // to 100.
            float top = insetTop + (topMargin < centeredTop ? centeredTop : topMargin);
            // Right and bottom add the rounded size to the rounded left and top, so the Rect's
            // width and height equal the rounded scaled size exactly.
            rect.set(CoroutineScopes.roundToInt(left), CoroutineScopes.roundToInt(top),
                    CoroutineScopes.roundToInt(left) + CoroutineScopes.roundToInt(scaledWidth),
                    CoroutineScopes.roundToInt(top) + CoroutineScopes.roundToInt(scaledHeight));
        } catch (Exception e) {
            // Any failure, such as a missing dimension resource, ends here without touching the
            // Rect.
            Logger logger = TaskCardBounds.logger;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        float f = this.defaultOffsetY;
        Rect rect = this.rect;
        // The copy gets the same Rect object, so it writes into the caller's rectangle.
        return new TaskCardBoundsCoroutine(this.context, this.profile, this.stagePosition, f, rect, continuation);
    }
}
