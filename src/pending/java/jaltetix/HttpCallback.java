package jaltetix;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException failure);


    /**
     * May throw IOException, whereas onFailure only receives one.
     */
    void onResponse(HttpCall call, Response response) throws IOException;
}
