/*
 * Decides whether a recorded network metric may be reported, running its checks in a fixed order
 * and returning false at the first one that fails. The URL must parse, must match a configured
 * domain list when the app defines one, and must use http or https without user info. After that,
 * the HTTP method, response code, payload sizes and timing fields must be present and in range.
 * Each rejection calls verbose() on the shared logger.
 */
package jaltetix;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;
import java.util.Objects;

public final class NetworkRequestValidator extends MetricValidator {
    public static final FirebasePerformanceLogger LOGGER = FirebasePerformanceLogger.getInstance();
    public final Context context;
    public final NetworkMetric metric;

    public NetworkRequestValidator(NetworkMetric metric, Context context) {
        this.context = context;
        this.metric = metric;
    }

    @Override
    public final boolean isValidRequest() {
        NetworkMetric metricOrNull = this.metric;
        String result1 = metricOrNull.getUrl();
        // Blank URLs, including whitespace-only ones, are rejected before parsing.
        boolean isUrlNullOrEmpty = (result1 == null) || result1.trim().isEmpty();
        FirebasePerformanceLogger logger = LOGGER;
        if (isUrlNullOrEmpty) {
            logger.verbose();
            return false;
        }
        String result2 = metricOrNull.getUrl();
        URI url = null;
        if (result2 != null) {
            try {
                // URI.create throws IllegalArgumentException on malformed syntax; the catch turns
                // that into a null url, which the next check rejects.
                url = URI.create(result2);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger.logWarn("getResultUrl throws exception %s", e.getMessage());
                url = null;
            }
        }
        if (url == null) {
            logger.verbose();
            return false;
        }
        Context context = this.context;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app has no string-array resource with this name, and
        // then the domain check is skipped entirely.
        int array = resources.getIdentifier("firebase_performance_whitelisted_domains", "array",
                context.getPackageName());
        if (array != 0) {
            FirebasePerformanceLogger.getInstance().trace();
            // The names are read once and kept in a static field, so every instance afterwards
            // uses the same list.
            if (AppUtils.cachedNames == null) {
                AppUtils.cachedNames = resources.getStringArray(array);
            }
            String host = url.getHost();
            // A URI with no host skips the list check here and is rejected by the host test below.
            if (host != null) {
                boolean inWhitelist = false;
                for (String name : AppUtils.cachedNames) {
                    // Matching is by substring, so an entry accepts any host that contains its
                    // text anywhere, not only that domain and its subdomains.
                    if (host.contains(name)) {
                        inWhitelist = true;
                        break;
                    }
                }
                if (!inWhitelist) {
                    url.toString();
                    logger.verbose();
                    return false;
                }
            }
        }
        String host2 = url.getHost();
        // Hosts that are blank or longer than 255 characters are rejected.
        if (host2 == null || host2.trim().isEmpty() || host2.length() > 255) {
            logger.verbose();
            return false;
        }
        String scheme = url.getScheme();
        boolean hasValidScheme =
                (scheme != null) && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
        if (!hasValidScheme) {
            logger.verbose();
            return false;
        }
        if (url.getUserInfo() != null) {
            logger.verbose();
            return false;
        }
        int port = url.getPort();
        // getPort returns -1 when no port is given; any explicit port of 0 or less is rejected.
        if (port != -1 && port <= 0) {
            logger.verbose();
            return false;
        }
        // The method must be present and must not be HTTP_METHOD_UNKNOWN.
        HttpVerb method = metricOrNull.hasHttpMethod() ? metricOrNull.getHttpMethod() : null;
        if (method == null || method == HttpVerb.HTTP_METHOD_UNKNOWN) {
            Objects.toString(metricOrNull.getHttpMethod());
            logger.verbose();
            return false;
        }
        // Response code and payload sizes are optional, but when present the code must be positive
        // and the sizes non-negative.
        if (metricOrNull.hasHttpResponseCode() && metricOrNull.getHttpResponseCode() <= 0) {
            logger.verbose();
            return false;
        }
        if (metricOrNull.hasRequestPayloadBytes() && metricOrNull.getRequestPayloadBytes() < 0) {
            logger.verbose();
            return false;
        }
        if (metricOrNull.hasResponsePayloadBytes() && metricOrNull.getResponsePayloadBytes() < 0) {
            logger.verbose();
            return false;
        }
        // Client start time is required and must be positive.
        if (!metricOrNull.hasClientStartTimeUs() || metricOrNull.getClientStartTimeUs() <= 0) {
            logger.verbose();
            return false;
        }
        // Time to request completion and time to response start are optional, but each must be
        // non-negative when present. Time to response completion is required and positive, and a
        // response code is then required. So requestCompleted=-1 fails at once, while only
        // responseCompleted=500 plus a code passes.
        if (!metricOrNull.hasTimeToRequestCompletedUs() || metricOrNull.getTimeToRequestCompletedUs() >= 0) {
            if (!metricOrNull.hasTimeToResponseInitiatedUs() || metricOrNull.getTimeToResponseInitiatedUs() >= 0) {
                if (!metricOrNull.hasTimeToResponseCompletedUs() || metricOrNull.getTimeToResponseCompletedUs() <= 0) {
                    logger.verbose();
                    return false;
                }
                if (!metricOrNull.hasHttpResponseCode()) {
                    logger.verbose();
                    return false;
                }
                return true;
            }
            logger.verbose();
            return false;
        }
        logger.verbose();
        return false;
    }
}
