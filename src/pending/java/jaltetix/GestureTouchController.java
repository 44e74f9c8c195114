/*
 * Launcher touch controller that holds the gesture settings, a fallback handler and six gesture
 * handlers that are each built lazily, and remembers which handler was picked for a touch. The
 * pending handler is keyed by touch event time: set stores a handler only when none is held for
 * that time, and get returns it only for that same time, clearing it otherwise. Both touch
 * callbacks return false, so this controller never claims events itself.
 */
package jaltetix;

import android.graphics.PointF;
import android.view.MotionEvent;

import ch.android.launcher.LawnchairLauncher;

import com.android.launcher3.util.TouchController;

import java.util.List;

public final class GestureTouchController implements TouchController {
  /**
   * Fully qualified class names of the sleep gesture handlers, held as plain strings.
   */
  public static final List<String> sleepHandlerClasses = CollectionUtils.listOf(new String[]{"ch.android.launcher.gestures.handlers.SleepGestureHandlerDeviceAdmin", "ch.android.launcher.gestures.handlers.SleepGestureHandlerAccessibility", "ch.android.launcher.gestures.handlers.SleepGestureHandlerRoot"});

  public final LawnchairLauncher launcher;

  // Handler paired with the event time of the touch it was chosen for.
  public ValuePair pendingHandler;

  public final GesturePrefsDelegate settings;

  public final FallbackHandler swipeDetector;

  public final SynchronizedLazy lazyHandler0;

  public final SynchronizedLazy lazyHandler1;

  public final SynchronizedLazy lazyHandler2;

  public final SynchronizedLazy lazyHandler3;

  public final SynchronizedLazy lazyHandler4;

  public final SynchronizedLazy lazyHandler5;

  public PointF touchDownPoint;

  /**
   * Creates a listener for one gesture setting key, wired to the shared settings object's save
   * handler and back to this controller, with defaultValue passed through.
   */
  public final GestureListener createGestureListener(String key, GestureHandler defaultValue) {
    GesturePrefsDelegate gesturePrefsDelegate = this.settings;
    return new GestureListener(gesturePrefsDelegate, key, defaultValue, gesturePrefsDelegate.saveHandler, 
        new GestureCallbackReference(this, 0), ToStringReference.INSTANCE, GestureValueMapper.INSTANCE, 1);
  }

  public final GestureHandler getPendingHandler(long touchEventTime) {
    ValuePair pendingHandler = this.pendingHandler;
    if (pendingHandler != null) {
      // A matching time means the same touch: with stored time 1200, a query for 1200 returns the
      // handler, while a query for 1250 clears it and returns null.
      if (((Number) pendingHandler.second).longValue() == touchEventTime)
        return (GestureHandler) pendingHandler.first; 
      // The stored handler belongs to an older touch, so it is dropped.
      this.pendingHandler = null;
    }
    return null;
  }

  public final void setPendingHandler(GestureHandler handler, long touchEventTime) {
    ValuePair pendingHandler = this.pendingHandler;
    // The first handler set for a given touch time is kept; a later call with the same time is
    // ignored, and a different time replaces the pair.
    if (pendingHandler == null || ((Number) pendingHandler.second).longValue() != touchEventTime) {
      this.pendingHandler = new ValuePair(handler, touchEventTime);
    }
  }

  @Override
  public final boolean onControllerInterceptTouchEvent(MotionEvent ev) {
    return false;
  }

  @Override
  public final boolean onControllerTouchEvent(MotionEvent ev) {
    return false;
  }

  public GestureTouchController(LawnchairLauncher launcher) {
    this.launcher = launcher;
    this.settings = ViewUtils2.getPrefs(launcher);
    this.swipeDetector = new FallbackHandler(launcher);
    // Each handler is created only on its first access, and the index given to
    // LazyHandlerInitializer tells the six apart.
    this.lazyHandler0 = InternalUtils.newSafeLazy(new LazyHandlerInitializer(this, 0));
    this.lazyHandler1 = InternalUtils.newSafeLazy(new LazyHandlerInitializer(this, 1));
    this.lazyHandler2 = InternalUtils.newSafeLazy(new LazyHandlerInitializer(this, 2));
    this.lazyHandler3 = InternalUtils.newSafeLazy(new LazyHandlerInitializer(this, 3));
    this.lazyHandler4 = InternalUtils.newSafeLazy(new LazyHandlerInitializer(this, 4));
    this.lazyHandler5 = InternalUtils.newSafeLazy(new LazyHandlerInitializer(this, 5));
    this.touchDownPoint = new PointF();
  }
}
