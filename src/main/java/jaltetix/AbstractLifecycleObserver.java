/*
 * Base Glide lifecycle listener whose destroy callback is a sealed no-op.
 */
package jaltetix;

import com.bumptech.glide.manager.LifecycleListener;

public abstract class AbstractLifecycleObserver implements LifecycleListener {
    @Override
    public final void onDestroy() {
    }
}
