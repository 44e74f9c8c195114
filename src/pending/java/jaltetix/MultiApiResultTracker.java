/*
 * Tracks one round of API results. The constructor seeds resultsByKey with a null entry for each
 * ApiKey. Each recordResult stores a result and a message, counts down, and flags any result whose
 * f() is false. The call that reaches zero completes completionSource through a with an
 * ApiException2 if any result was flagged, otherwise through b.
 */
package jaltetix;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;

public final class MultiApiResultTracker {
  public final ArrayMap errorMessages = new ArrayMap<>();
  public final CompletionSource completionSource = new CompletionSource();
  public boolean hasFailure = false;
  public final ArrayMap resultsByKey = new ArrayMap<>();
  // Number of APIs that have not reported a result yet.
  public int pendingCount;

  public MultiApiResultTracker(ArrayList<ApiSpec> arrayList) {
    for (ApiSpec apk : arrayList) {
      resultsByKey.put(apk.getApiKey(), null);
    }
    // Counts distinct keys, not specs. Specs sharing an ApiKey collapse into one entry, so three
    // specs with one repeated key give 2.
    pendingCount = resultsByKey.keySet().size();
  }

  public final void recordResult(ApiKey key, ConnectionResult connectionResult, String errorMessage) {
    ArrayMap resultsByKey = this.resultsByKey;
    resultsByKey.put(key, connectionResult);
    SimpleArrayMap errorMessages = this.errorMessages;
    errorMessages.put(key, errorMessage);
    pendingCount = pendingCount - 1;
    if (!connectionResult.f()) {
      hasFailure = true;
    }
    if (pendingCount == 0) {
      if (hasFailure) {
        completionSource.a(new ApiException2(resultsByKey));
      } else {
        completionSource.b(errorMessages);
      }
    }
  }
}
