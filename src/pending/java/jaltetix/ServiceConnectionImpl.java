/*
 * One ServiceConnection class whose kind field picks the owner type and the behavior. Kind 0 works
 * for a ConnectionOwner, kind 1 for a ReviewServiceConnection, and any other kind for a
 * MessageFactory. The first two kinds log each callback and post the follow-up work to their
 * owner's handler. The factory case sets or clears a Messenger directly.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.util.ArrayList;

public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Must match the runtime type of target, because each branch casts target without checking it.
     */
    public final int kind;
    public final Object target;

    /**
     * Shortcut for the MessageFactory case.
     */
    public ServiceConnectionImpl(MessageFactory messageFactory) {
        this.kind = 2;
        this.target = messageFactory;
    }

    public ServiceConnectionImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ConnectionOwner owner = (ConnectionOwner) target;
                owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
                // The binder is handed to a runnable on the owner's handler rather than used on
                // the callback thread.
                owner.getHandler().post(new ConnectedRunnable(this, iBinder));
                return;
            case 1:
                ReviewServiceConnection connection = (ReviewServiceConnection) target;
                connection.listener.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                connection.getHandler().post(new ConnectedTask(this, iBinder));
                return;
            default:
                MessageFactory factory = (MessageFactory) target;
                factory.pendingMessages.size();
                // The messenger is set first. Then every queued message is drained into a list,
                // which is handed to a MessageFlushCoroutine launched in the factory's scope.
                factory.messenger = new Messenger(iBinder);
                final ArrayList arrayList = new ArrayList();
                factory.pendingMessages.drainTo(arrayList);
                CoroutineLauncher.launch(CoroutineScopes.from(factory.scope), null, null, new MessageFlushCoroutine(factory, arrayList, null), 3);
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ConnectionOwner owner = (ConnectionOwner) target;
                owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
                owner.getHandler().post(new DisconnectedRunnable(this, 1));
                return;
            case 1:
                ReviewServiceConnection connection = (ReviewServiceConnection) target;
                connection.listener.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                connection.getHandler().post(new DisconnectedTask(this, 1));
                return;
            default:
                MessageFactory factory = (MessageFactory) target;
                // Only the messenger is cleared; no work is posted for this kind.
                factory.messenger = null;
        }
    }

}
