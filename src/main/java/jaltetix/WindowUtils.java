package jaltetix;

/**
 * Base of the performance-monitoring configuration flags: each flag names the keys it is read
 * under; a key that a flag does not name is null.
 */
public abstract class WindowUtils {
    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getDeviceCacheFlag() {
        return null;
    }

    public String getRemoteConfigFlag() {
        return null;
    }

    /** Whether the system shows the dark theme (called by the About screen). */
    public static boolean isDarkTheme(android.content.Context context) {
        return BrowserUtils.isDarkTheme(context);
    }

    /** Sets light (dark-icon) status and navigation bars when light is true. */
    public static void setSystemBarsLight(android.view.Window window, boolean light) {
        androidx.core.view.WindowInsetsControllerCompat controller =
                new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }

    /** Pads the app bar's top by the status bar's height once the window's insets are known. */
    public static void applyStatusBarPadding(android.view.View view) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(v.getPaddingLeft(), insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top,
                    v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    public static void showView(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    public static void hideView(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }

    public static int dpToPx(int dp) {
        return com.android.launcher3.Utilities.dpToPx(dp);
    }

    /** The drawable drawn at its intrinsic size (the sun-moon arc's icon). */
    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    /**
     * Runs [block] on the main thread after [delayMillis] while [fragment] still has its view (and, when
     * [checkStarted], that view is at least started): the radar tab's delayed navigation.
     */
    public static void runDelayed(androidx.fragment.app.Fragment fragment, long delayMillis, boolean checkStarted,
            kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (!fragment.isAdded() || fragment.getView() == null) return;
            if (checkStarted && !fragment.getViewLifecycleOwner().getLifecycle().getCurrentState()
                    .isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) return;
            block.invoke();
        }, delayMillis);
    }

    public static void runDelayed(androidx.fragment.app.Fragment fragment, long delayMillis,
            kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        runDelayed(fragment, delayMillis, true, block);
    }
}
