/*
 * Listens for sheet state changes and restyles the host fragment's toolbar to match. Each change
 * is first stored in the fragment's location view model. EXPANDED gives a transparent, non-light
 * toolbar with the back button hidden. Any other state, including null, gives the collapse colour
 * and a light toolbar, with the back button shown only when this app is not the default launcher.
 * Nothing happens while the fragment has no context.
 */
package jaltetix;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.android.launcher3.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarStateChangeHandler extends AppBarStateListener {
    public final RadarHomeFragment host;

    public ToolbarStateChangeHandler(RadarHomeFragment host) {
        this.host = host;
        // The inherited state starts as IDLE before any callback arrives.
        this.state = SheetState.IDLE;
    }

    @Override
    public final void onStateChanged(SheetState newState) {
        RadarHomeFragment host = this.host;
        Context validContext = host.getContext();
        // With no context the fragment is detached, so no colours can be resolved and the whole
        // update is skipped.
        if (validContext != null) {
            if (newState != null) {
                LocationViewModel viewState = host.getLocationViewModel();
                // getClass() throws if the view model is null, so a missing view model fails here
                // rather than later.
                viewState.getClass();
                viewState.setSheetState(newState);
            }

            int backgroundExpandedColor;
            int backgroundCollapseColor;
            if (newState != null) {

                switch (newState) {
                    case EXPANDED: {
                        HomeContentBinding homeFragment4 = host.getBinding();
                        backgroundExpandedColor =
                                ContextCompat.getColor(validContext, R.color.transparent);
                        homeFragment4.toolbar.setBackgroundColor(backgroundExpandedColor);

                        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
                        String className = stackTraceElement.getClassName();
                        Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                        StringUtils.substringAfterLast('.', className, className);
                        String methodName = stackTraceElement.getMethodName();

                        host.setBackButtonVisible(false);
                        host.getBinding().locationToolBar.setToolBarLight(false);

                        // Returning here keeps the collapsed styling below from overwriting the
                        // expanded styling.
                        return;
                    }

                    default:
                        break;
                }
            }

            // Reached for null and for every state other than EXPANDED.
            HomeContentBinding homeFragment4 = host.getBinding();
            backgroundCollapseColor = ContextCompat.getColor(validContext,
                    R.color.tool_bar_collapse_color);
            homeFragment4.toolbar.setBackgroundColor(backgroundCollapseColor);
            host.getBinding().locationToolBar.setToolBarLight(true);
            Launcher2.isDefaultLauncher(validContext);

            StackTraceElement stackTraceElement2 = Thread.currentThread().getStackTrace()[2];
            String className2 = stackTraceElement2.getClassName();
            Intrinsics.checkNotNullExpressionValue(className2, "getClassName(...)");
            StringUtils.substringAfterLast('.', className2, className2);
            String methodName2 = stackTraceElement2.getMethodName();

            // The result is negated, so when this is the default launcher (true) the back button
            // is hidden, and otherwise it is shown.
            host.setBackButtonVisible((Launcher2.isDefaultLauncher(validContext) ^ true));
        }
    }
}
