/*
 * AbstractConnection for a given component; the context, component name and callback go unchanged
 * to the superclass, which holds all the behaviour.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentConnection extends AbstractConnection {
    public ComponentConnection(Context context, ComponentName componentName, ConnectionCallbackBase connectionCallbackBase) {
        super(context, componentName, connectionCallbackBase);
    }
}
