/*
 * Base for connection callbacks; subclasses implement the connected, failed and suspended hooks.
 * The constructor wraps this object in a ConfigHolder inside a CallbackBridge, stored as
 * mConnectionCallbackObj. The internal callback stays null until set.
 */
package jaltetix;

public abstract class ConnectionCallbackBase {

    final Object mConnectionCallbackObj;
    InternalConnectionCallback mConnectionCallbackInternal;

    public ConnectionCallbackBase() {
        ConfigHolder configHolder = new ConfigHolder(this);
        this.mConnectionCallbackObj = new CallbackBridge(configHolder);
    }

    public abstract void onConnected();

    public abstract void onConnectionFailed();

    public abstract void onConnectionSuspended();

    public void setInternalConnectionCallback(InternalConnectionCallback connectionCallbackInternal) {
        this.mConnectionCallbackInternal = connectionCallbackInternal;
    }
}
