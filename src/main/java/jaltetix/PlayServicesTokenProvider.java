/*
 * Supplies tokens by connecting a Play services client and then continuing with a TaskHolder bound
 * to this provider. Every instance shares one TokenCache, which is created lazily under a
 * class-wide lock.
 */
package jaltetix;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

public final class PlayServicesTokenProvider implements TokenSource {

    public final PlayApiClient apiClient;
    public final TokenCache tokenCache;


	public PlayServicesTokenProvider(Context context) {
		super();
        final GoogleApiAvailabilityLight instance = GoogleApiAvailabilityLight.getInstance();
        this.apiClient = new PlayApiClient(context, instance);
        TokenCache cache;
        // Shared cache, created once per process.
        synchronized (TokenCache.class) {
            if (TokenCache.instance == null) {
                // The application context is stored so the process-wide cache does not keep a
                // short-lived caller context, such as an Activity, alive.
                TokenCache.instance = new TokenCache(context.getApplicationContext());
            }
            cache = TokenCache.instance;
        }
        this.tokenCache = cache;
	}

	@Override
    public final Task getToken() {
        // continueWithTask runs the continuation once connect finishes, whether it succeeded or
        // failed.
        return this.apiClient.connect().continueWithTask(new TaskHolder(this, 26));
    }

}
