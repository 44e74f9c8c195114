/*
 * Runnable that fills a shared AtomicReference with a value chosen by action. Actions 0 and 1
 * prepare the service client and hand the reference to a task that the client executes. Actions 2
 * to 5, and every other value, read one typed config flag for the app id, store it, and notify a
 * thread waiting on the reference's monitor.
 */
package jaltetix;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

// Each action stores one value in result; the flag reads wake the thread waiting on result.
public final class DeferredResultTask implements Runnable {

    /**
     * 0 is bundle fetch, 1 client request, 2 boolean, 3 string, 4 long, 5 int, and any other value
     * double.
     */
    public final int action;
    public final TaskOwner owner;
    public final AtomicReference result;


	public DeferredResultTask(TaskOwner owner, AtomicReference result, int action) {
		super();
        this.action = action;
        this.owner = owner;
        this.result = result;
	}

	private final void fetchBooleanFlag() {
		// Holding the lock on result is required for notify, which otherwise throws
		// IllegalMonitorStateException; the waiting thread must lock the same object.
		synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                FlagsProvider flagsProvider = this.owner.getFlagsProvider();
                String appId = this.owner.getAppInfo().getAppId();
                result.set(flagsProvider.getBoolean(appId, ConfigFlag.BOOLEAN_FLAG));
            } finally {
                // Placed in finally so the waiter wakes even if the lookup throws, leaving result
                // at its earlier value; notify wakes only one waiting thread.
                this.result.notify();
            }
        }
	}

	@Override
    public final void run() {
        switch (this.action) {
            case 0: {
				TaskOwner owner = this.owner;
                Bundle bundle = owner.getPreferences().defaultParameters.getBundle();
                ServiceClient client = owner.getService();
                // The client is initialized and checked to be off the main thread before its
                // callback is fetched. Here result is filled by the executed task, not by this
                // one.
                client.ensureInitialized();
                client.checkNotMainThread();
                ServiceCallback callback = client.getCallback(false);
                // This flag is read with a null app id; true selects BundleFetchTask variant 0 and
                // false selects variant 1.
                boolean useFirstVariant = client.getFlagsProvider().getBoolean(null, ConfigFlag.BUNDLE_FETCH_FLAG);
                AtomicReference result = this.result;
                if (useFirstVariant) {
                    client.execute(new BundleFetchTask(client, result, callback, bundle, 0));
                } else {
                    client.execute(new BundleFetchTask(client, result, callback, bundle, 1));
                }
                return;
            }
            case 1: {
				ServiceClient client = this.owner.getService();
                // Requests a client of type SGTM_CLIENT, and ClientRequestTask receives the same
                // result reference.
                ClientRequest request = ClientRequest.forType(ClientType.SGTM_CLIENT);
                client.ensureInitialized();
                client.checkNotMainThread();
                ServiceCallback callback = client.getCallback(false);
                client.execute(new ClientRequestTask(client, this.result, callback, request));
                return;
            }
            case 2: {
				this.fetchBooleanFlag();
                return;
            }
            case 3: {
				synchronized (this.result) {
                    try {
                        AtomicReference result = this.result;
                        FlagsProvider flagsProvider = this.owner.getFlagsProvider();
                        String appId = this.owner.getAppInfo().getAppId();
                        result.set(flagsProvider.getString(appId, ConfigFlag.STRING_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 4: {
				synchronized (this.result) {
                    try {
                        this.result.set(this.owner.getFlagsProvider().getLong(this.owner.getAppInfo().getAppId(), ConfigFlag.LONG_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 5: {
				synchronized (this.result) {
                    try {
                        this.result.set(this.owner.getFlagsProvider().getInt(this.owner.getAppInfo().getAppId(), ConfigFlag.INT_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            // Catches every action outside 0 to 5, so 6 or -1, for example, stores the double
            // flag.
            default: {
				synchronized (this.result) {
                    try {
                        this.result.set(this.owner.getFlagsProvider().getDouble(this.owner.getAppInfo().getAppId(), ConfigFlag.DOUBLE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
        }
	}

}
