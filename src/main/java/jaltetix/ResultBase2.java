package jaltetix;

/**
 * Supertype of DefaultDispatcher; it also starts the app picker (ClickHandler2 kinds 0 and 1).
 */
public abstract class ResultBase2 {
    /**
     * Starts the app picker with [selections] (component keys) checked; its result, the checked apps' keys or
     * null when cancelled, goes to [callback] on the main thread.
     */
    public static void open(android.content.Context context, java.util.Collection selections, SwitchCallback callback, PickerOptions options) {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>();
        for (Object key : selections) keys.add(key.toString());
        android.content.Intent intent = new android.content.Intent(context, ch.android.launcher.preferences.SelectableAppsActivity.class)
                .putStringArrayListExtra("selection", keys)
                .putExtra("callback", new SelectionReceiver(context, new android.os.Handler(android.os.Looper.getMainLooper()), callback));
        if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** What stands for a null value where none may be stored (AdHelper.wrapValue). */
    public static final NamedMarker NULL = new NamedMarker("NULL", 8, 0);
}
