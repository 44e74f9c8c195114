/*
 * Runnable that makes one call on a MultiInstanceInvalidationClient, chosen by mode. Mode 0 calls
 * the static b with the client. Any other mode calls a.
 */
package jaltetix;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final int mode;
    public final MultiInstanceInvalidationClient client;

    public InvalidationRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.mode = i;
        this.client = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        switch (i) {
            case 0:
                MultiInstanceInvalidationClient.b(multiInstanceInvalidationClient);
                return;
            default:
                MultiInstanceInvalidationClient.a(multiInstanceInvalidationClient);
                return;
        }
    }
}
