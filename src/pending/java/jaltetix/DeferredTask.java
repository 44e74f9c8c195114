/*
 * A Runnable that carries a target, up to three untyped arguments and a timestamp, and on run
 * performs one of three screen-tracking actions chosen by kind. Kind 0 updates a ScreenTracker's
 * current screen name and info after asserting it is on the expected thread. Kind 1 forwards every
 * argument to ScreenReporter.reportScreen. Any other kind builds a screen_view event bundle and
 * sends it through a ScreenEventSender. Each argument is cast to the type its branch expects, so
 * the caller must pass matching types for the chosen kind.
 */
package jaltetix;

import android.os.Bundle;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestamp;
    public final Object target;

    public DeferredTask(Object target, Object first, Object second, Object third, long timestamp, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (i) {
            case 0: {
                String str = (String)first;
                // With a null first argument, no ScreenInfo is built: the name is set only when no
                // screen is current or the same name is already current, and the stored info is
                // then cleared.
                if (str == null) {
                    ScreenTracker screenTracker = ((ScreenOwner)target).tracker;
                    String s = (String)second;
                    screenTracker.getThreadChecker().assertOnThread();
                    String currentScreenName = screenTracker.currentScreenName;
                    if (currentScreenName == null || currentScreenName.equals(s)) {
                        screenTracker.currentScreenName = s;
                        screenTracker.currentScreenInfo = null;
                    }
                }
                else {
                    ScreenInfo screenInfo = new ScreenInfo((String)third, str, this.timestamp);
                    ScreenTracker screenTracker = ((ScreenOwner)target).tracker;
                    String s = (String)second;
                    screenTracker.getThreadChecker().assertOnThread();
                    String currentScreenName = screenTracker.currentScreenName;
                    if (currentScreenName == null || currentScreenName.equals(s)) {}
                    // In this branch, the name and the new info are assigned whatever the current
                    // name is.
                    screenTracker.currentScreenName = s;
                    screenTracker.currentScreenInfo = screenInfo;
                }
                return;
            }
            case 1:
                ((ScreenReporter)target).reportScreen((String)first, (String)second, third, this.timestamp);
                return;
            default: {
                ScreenEventSender screenEventSender = (ScreenEventSender)target;
                Bundle bundle = (Bundle)first;
                ScreenInfo screenInfo = (ScreenInfo)second;
                ScreenInfo screenInfo2 = (ScreenInfo)third;
                // Removes screen_name and screen_class from the caller's bundle before it becomes
                // the event's parameters; a null bundle is passed to createEvent as is.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                Bundle bundle2 = screenEventSender.getBundleFactory().createEvent("screen_view", bundle, null, false);
                // The bundle from createEvent, not the stripped original, is sent along with both
                // ScreenInfo values and the timestamp.
                screenEventSender.sendScreenView(screenInfo, screenInfo2, this.timestamp, true, bundle2);
                return;
            }
        }
    }
}
