/*
 * Pairs the shared ConstantHolder settings with a new update listener from Logger2 for each
 * instance; the connection listener is one static instance shared by all.
 */
package jaltetix;

public final class SettingsHolder {
    public static final ConnectionListener2 CONNECTION_LISTENER = new ConnectionListener2();
    public final UpdateListener updateListener;
    public final ConstantHolder constantHolder;

    public SettingsHolder() {
        DefaultSettings defaultSettings = ConstantHolder.INSTANCE;
        UpdateListener listener = Logger2.createUpdateListener();
        this.updateListener = listener;
        this.constantHolder = defaultSettings;
    }
}
