/*
 * Per-target bookkeeping for animations. of hands out one tracker per target from a static map,
 * getOrCreateState keeps a named PropertyState per property, and release drops the tracker once no
 * tokens remain, resetting the layer type of a View target when usesLayer is set.
 */
package jaltetix;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

public final class ViewLayerTracker {
  public static final HashMap INSTANCES = new HashMap();
  public final Object target;
  public boolean usesLayer;
  public final HashSet activeTokens = new HashSet();
  public final HashMap propertyStates = new HashMap();
  public final TokenHelper helper = new TokenHelper(0);

  public ViewLayerTracker(Object obj) {
    this.usesLayer = false;
    this.target = obj;
  }

  /**
   * Null yields null. Otherwise it returns the tracker stored for an equal key, or stores a new
   * one, so repeated calls share the same state.
   */
  public static ViewLayerTracker of(Object obj) {
    if (obj == null) {
      return null;
    }
    HashMap map = INSTANCES;
    ViewLayerTracker viewLayerTracker = (ViewLayerTracker) map.get(obj);
    if (viewLayerTracker != null) {
      return viewLayerTracker;
    }
    ViewLayerTracker created = new ViewLayerTracker(obj);
    map.put(obj, created);
    return created;
  }

  public final PropertyState getOrCreateState(String name, boolean create) {
    HashMap map = this.propertyStates;
    PropertyState propertyState = (PropertyState) map.get(name);
    // With create false, a missing name returns null instead of adding an entry.
    if (propertyState != null || !create) {
      return propertyState;
    }
    PropertyState created = new PropertyState();
    created.refCount = 0;
    created.animator = null;
    map.put(name, created);
    return created;
  }

  public final void release() {
    if (this.activeTokens.isEmpty()) {
      HashMap map = INSTANCES;
      Object obj = this.target;
      map.remove(obj);
      if (this.usesLayer && (obj instanceof View)) {
        ((View) obj).setLayerType(View.LAYER_TYPE_NONE, null);
      }
    }
  }
}
