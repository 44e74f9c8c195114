/*
 * Base request for a messenger IPC call, holding a request id, a message code and a payload. Its
 * completion source's task is failed by deliver.
 */
package jaltetix;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class MessengerRequest {
    /**
     * Each request owns its completion source; setting an exception on a task that has already
     * completed throws IllegalStateException.
     */
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final int requestId;
    public final int what;
    public final Bundle payload;

    public MessengerRequest(int requestId, int what, Bundle payload) {
        this.requestId = requestId;
        this.what = what;
        this.payload = payload;
    }

    public final void deliver(KotlinReflectionException b) {
        // Both strings are built only when debug logging is on for this
        // tag.
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            toString();
            b.toString();
        }
        this.completionSource.setException(b);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Request { what=");
        sb.append(this.what);
        sb.append(" id=");
        sb.append(this.requestId);
        sb.append(" oneWay=");
        boolean z = false;
        // oneWay reads true only when extra is 0. For example, what=2, id=7 and extra=0 print
        // Request { what=2 id=7 oneWay=true}.
        switch (((BundleWithExtra) this).extra) {
            case 0:
                z = true;
                break;
        }
        return sb.append(z).append("}").toString();
    }
}
