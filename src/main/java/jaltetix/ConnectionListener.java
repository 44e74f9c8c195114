/*
 * Callback interface for a connection becoming ready or being suspended.
 */
package jaltetix;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int i);
}
