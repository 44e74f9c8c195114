/*
 * Measurement component that checks connectivity and queues uploads of serialized measurement
 * batches. upload checks the component is initialized and running on its worker thread, then turns
 * the request URL into a URL object. It then serializes the batch and submits an UploadTask to the
 * scheduler. readFully is a helper that drains an HTTP response body into a byte array.
 * isNetworkAvailable reports whether the active network is connected.
 */
package jaltetix;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class NetworkUploader extends MeasurementComponent {
    public NetworkUploader(MeasurementService service) {
        super(service);
    }

    /**
     * Reads in 1024-byte chunks until read returns 0 or less. The stream is closed on both the
     * normal and the exception path, and the exception is rethrown.
     */
    public static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read > 0) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    inputStream.close();
                    return byteArray;
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    /**
     * Must be called on the worker thread. It returns false when the service is absent, when no
     * active network exists, or when the network is not connected.
     */
    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        checkOnWorkerThread();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
                // without the permission the network is treated as unavailable
            }
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final void upload(String appId, UploadRequest request, MeasurementBatch batch, UploadCallback callback) {
        String str2 = request.url;
        checkInitialized();
        checkOnWorkerThread();
        try {
            // Parsing goes through URI first, so syntax errors surface as URISyntaxException.
            // toURL then rejects relative URIs with IllegalArgumentException.
            URL url = new URI(str2).toURL();
            ensureReady();
            byte[] bArr = batch.toByteArray();
            WorkScheduler scheduler = getScheduler();
            Map map = request.headers;
            // A request without headers is sent with an empty map, so UploadTask never receives
            // null headers.
            if (map == null) {
                map = Collections.emptyMap();
            }
            scheduler.submit(new UploadTask(this, appId, url, bArr, map, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException unused) {
            MeasurementLogger logger = getLogger();
            LoggableValue safeAppId = MeasurementLogger.safeAppId(appId);
            logger.errors.log(safeAppId, "Failed to parse URL. Not uploading MeasurementBatch. appId", str2);
        }
    }
}
