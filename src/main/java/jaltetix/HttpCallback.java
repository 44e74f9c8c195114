/*
 * Receives the outcome of an OkHttp call: either an I/O failure or a response.
 */
package jaltetix;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpCallback {
    void onFailure(Call call, IOException failure);


    void onResponse(Call call, Response response) throws IOException;
}
