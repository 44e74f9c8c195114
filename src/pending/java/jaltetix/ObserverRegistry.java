/*
 * Contract for registering and unregistering ResponseHeaders and building cleanup Runnables.
 */
package jaltetix;

public interface ObserverRegistry extends Connector {

    void register(ResponseHeaders headers);

    Runnable createCleanup(RegistryCallback request);

    void unregister(ResponseHeaders headers);
}
