/*
 * Runnable that hands a connected service to the connection's client. Under the connection's lock
 * it clears connectionPending and, if the client is not yet connected, installs the service, calls
 * onServiceConnected and runs queued tasks. Mode 0 and any other mode differ only in log level and
 * message.
 */
package jaltetix;

public final class ServiceConnectedRunnable implements Runnable {
    public final int mode;
    public final MeasurementServiceInterface service;
    public final MeasurementServiceConnection connection;

    public ServiceConnectedRunnable(MeasurementServiceConnection connection, MeasurementServiceInterface service, int mode) {
        this.mode = mode;
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The pending flag is cleared even when the client is already connected, and in
                // that case this service is not installed.
                synchronized (this.connection) {
                    this.connection.connectionPending = false;
                    if (!this.connection.client.isConnected()) {
                        this.connection.client.logger().verbose.log("Connected to service");
                        MeasurementServiceClient client = this.connection.client;
                        MeasurementServiceInterface serviceInterface = this.service;
                        // checkOnWorkerThread and the non-null check come before the assignment,
                        // and the service is set before onServiceConnected and runQueuedTasks are
                        // called, so both run with client.service already set.
                        client.checkOnWorkerThread();
                        AppUtils.checkNotNull(serviceInterface);
                        client.service = serviceInterface;
                        client.onServiceConnected();
                        client.runQueuedTasks();
                    }
                }
                return;
            default:
                synchronized (this.connection) {
                    this.connection.connectionPending = false;
                    if (!this.connection.client.isConnected()) {
                        this.connection.client.logger().debug.log("Connected to remote service");
                        MeasurementServiceClient client = this.connection.client;
                        MeasurementServiceInterface serviceInterface = this.service;
                        client.checkOnWorkerThread();
                        AppUtils.checkNotNull(serviceInterface);
                        client.service = serviceInterface;
                        client.onServiceConnected();
                        client.runQueuedTasks();
                    }
                }
                return;
        }
    }
}
