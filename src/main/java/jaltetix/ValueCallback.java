package jaltetix;

import java.io.IOException;

import okhttp3.Response;

/**
 * Callback for the result of a request: either a response or an error.
 */
public interface ValueCallback {
    /**
     * Called when the request succeeds.
     *
     * @param response The response of the request.
     * @throws IOException If an error occurs while handling the response.
     */
    public abstract void onSuccess(Response response) throws IOException;

    /**
     * Called when the request fails.
     *
     * @param error The throwable that caused the failure.
     */
    public abstract void onError(Throwable error);
}
