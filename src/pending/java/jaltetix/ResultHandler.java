/*
 * Handles messages on a Looper for pending results: code 1 delivers a result to its callback, code
 * 2 passes a fixed status to a pending result, and the handler ends by reporting unknown codes
 * through Log.wtf.
 */
package jaltetix;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandler extends LooperOwner {
    @Override
    public final void handleMessage(Message message) {
        int msgCode = message.what;

        if (msgCode == 1) {
            Pair pair = (Pair) message.obj;
            // The callback in the pair's first slot must be non-null; a null one fails before the
            // result is delivered.
            HashUtils.requireNonNull(pair.first);
            Deadline p = (Deadline) pair.second;
            try {
                ((ResultCallback) pair.first).onResult(p);
            } catch (RuntimeException e) {
                BasePendingResult.K(p);
                throw e;
            }
        }

        if (msgCode == 2) {
            BasePendingResult basePendingResult = (BasePendingResult) message.obj;
            Status status = Status.v;

            basePendingResult.G(status);
            return;
        }

        // The message code is put into the text, so the report shows which value was not handled.
        String message2 = HashUtils.formatMessage("Don't know how to handle message: ", msgCode);
        Exception exception = new Exception();
        String tag = "BasePendingResult";

        Log.wtf(tag, message2, exception);
    }

    public ResultHandler(Looper looper, int i) {
        super(looper, i);
    }
}
