/*
 * Kotlin one-argument function reference that stands for one of two methods, chosen by kind. The
 * constructor records the owner class, name and JVM signature for reflection. invoke casts the
 * receiver and the argument, checks that the argument is not null, and performs the call.
 */
package jaltetix;

import android.content.Intent;

import ch.android.launcher.gestures.LawnchairShortcutActivity;

import java.util.List;

public final class GestureCallbackReference extends FunctionReferenceBase implements Function1 {
    public final int kind;

    public GestureCallbackReference(Object obj, int i) {
        // Kind 1 describes onSelectHandler on the shortcut activity; any other kind describes
        // createGestureHandler on GestureTouchController.
        super(1, obj, i != 1 ? GestureTouchController.class : LawnchairShortcutActivity.class, i != 1 ? "createGestureHandler" : "onSelectHandler", i != 1 ? "createGestureHandler(Ljava/lang/String;)Lch/android/launcher/gestures/GestureHandler;" : "onSelectHandler(Lch/android/launcher/gestures/GestureHandler;)V", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                KotlinUtils.checkNotNullParameter(str, "p0");
                GestureTouchController gestureTouchController = (GestureTouchController) this.receiver;
                List list = GestureTouchController.sleepHandlerClasses;
                // Builds the handler from the controller's launcher, the given name and the
                // controller's swipe detector.
                return LauncherHelper.createGestureHandler(gestureTouchController.launcher, str, gestureTouchController.swipeDetector);
            default:
                GestureHandler gestureHandler = (GestureHandler) obj;
                KotlinUtils.checkNotNullParameter(gestureHandler, "p0");
                LawnchairShortcutActivity lawnchairShortcutActivity = (LawnchairShortcutActivity) this.receiver;
                lawnchairShortcutActivity.gestureHandler = gestureHandler;
                // A handler with a config intent starts that intent with request code 1337;
                // otherwise the selection finishes at once.
                if (gestureHandler.getConfigIntent() != null) {
                    Intent configIntent = gestureHandler.getConfigIntent();
                    if (configIntent != null) {
                        lawnchairShortcutActivity.startActivityForResult(configIntent, 1337);
                    }
                } else {
                    lawnchairShortcutActivity.finishSelection();
                }
                return Unit.INSTANCE;
        }
    }
}
