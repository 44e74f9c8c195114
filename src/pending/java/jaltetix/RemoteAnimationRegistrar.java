/*
 * Registers for system transition callbacks through one static, lock-guarded registry that all
 * instances share, and starts activities with a remote animation. register stores a weak reference
 * to this object in the RegistryHolder2, creates a MainThreadExecutor the first time, and posts
 * the holder itself to that executor. unregister clears the reference only when this instance is
 * still the one held, so a later registrant stays in place. registerAndStartActivity registers
 * first, then launches the intent with options that wrap a RemoteAnimationHandler built from the
 * animator factory.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.android.launcher3.MainThreadExecutor;
import com.android.systemui.shared.system.ActivityOptionsCompat;
import com.android.systemui.shared.system.RemoteAnimationAdapterCompat;

import java.lang.ref.WeakReference;
import java.util.function.BiPredicate;

/**
 * Class that registers to receive transition callbacks from the system
 */
public final class RemoteAnimationRegistrar implements ActivityLaunchRegistrar {
    public static final RegistryHolder2 registry = new RegistryHolder2(0);
    public static WeakReference activeInstance = new WeakReference(null);
    public final BiPredicate filter;

    public RemoteAnimationRegistrar(BiPredicate biPredicate) {
        this.filter = biPredicate;
    }

    @Override  // ActivityLaunchRegistrar
    public void register() {
        RegistryHolder2 registryHolder2 = registry;
        synchronized (registryHolder2) {
            // A weak reference lets this registrar be garbage collected even while it remains
            // registered.
            registryHolder2.reference = new WeakReference(this);
            // The executor is created once and reused afterwards, and the lock keeps two
            // concurrent register calls from each creating one.
            if ((MainThreadExecutor) registryHolder2.executor == null) {
                registryHolder2.executor = new MainThreadExecutor();
            }
            ((MainThreadExecutor) registryHolder2.executor).execute(registryHolder2);
        }
    }

    @Override  // ActivityLaunchRegistrar
    public void unregister() {
        RegistryHolder2 registryHolder2 = registry;
        synchronized (registryHolder2) {
            // The identity check keeps an older instance from clearing a registration that a newer
            // instance has since replaced.
            if (((WeakReference) registryHolder2.reference).get() == this) {
                ((WeakReference) registryHolder2.reference).clear();
            }
        }
    }

    @Override  // ActivityLaunchRegistrar
    public void registerAndStartActivity(Intent intent, AnimatorSetFactory animatorSetFactory, Context context, Handler handler, long launchTime) {
        // The reference is set synchronously inside register, so it is in place before
        // startActivity runs; only the holder's own run is deferred to the main thread.
        register();
        RemoteAnimationHandler remoteAnimationHandler = new RemoteAnimationHandler(animatorSetFactory, handler, context);
        // Passes a remote animation duration of 250 ms and no status bar transition delay to the
        // adapter.
        context.startActivity(intent,
                ActivityOptionsCompat.makeRemoteAnimation(new RemoteAnimationAdapterCompat(remoteAnimationHandler, 250L, 0L)).toBundle());
    }
}
