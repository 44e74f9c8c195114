/*
 * Decides from past HTTP response codes whether another request may go out now. onResponseCode
 * either resets the failure count or records a failure and sets a retry time. isRequestAllowed
 * compares that retry time with the clock. Both methods lock the instance, so the count and the
 * retry time are read and written together.
 */
package jaltetix;

import java.util.concurrent.TimeUnit;

import com.google.firebase.installations.Utils;

public final class RetryPolicy {
    /**
     * Both constants are in milliseconds.
     */
    public static final long DAY_MILLIS;
    public static final long HALF_HOUR_MILLIS;
    public long retryAfter;
    public int failureCount;
    public final Utils clock = Utils.getInstance();

    static {
        DAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
        HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }

    public final synchronized boolean isRequestAllowed() {
        // A request is blocked only while a failure is recorded and the retry time has not passed.
        // At exactly retryAfter it is still blocked.
        if (this.failureCount != 0 && System.currentTimeMillis() <= this.retryAfter) {
            return false;
        }
        return true;
    }

    public final void onResponseCode(int code) {
        synchronized (this) {
            // Any 2xx code, 401 or 404 clears the failure count, so these codes never cause a
            // wait.
            if (code >= 200 && code < 300 || code == 401 || code == 404) {
                this.failureCount = 0;
                return;
            }

            ++this.failureCount;
            long delay;
            // Any other code outside 429 and 5xx, such as 400 or 403, waits a full day.
            if (code != 429 && (code < 500 || code >= 600)) {
                delay = DAY_MILLIS;
            } else {
                // exponential backoff with up to one second of jitter, capped at half an hour
                delay = (long) Math.min(Math.pow(2.0, this.failureCount) + (long) (Math.random() * 1000.0), HALF_HOUR_MILLIS);
            }

            // Worked example with failureCount 3: the delay is 8 ms plus 0 to 999 ms of jitter.
            // The 30-minute cap only applies once 2 to the power of the count passes 1,800,000,
            // which happens from count 21.
            this.retryAfter = System.currentTimeMillis() + delay;
        }
    }
}
