/*
 * Network interceptor that tags weather API calls by URL path, logs a trigger event before
 * forwarding, forces a cache header on the response and logs success or failure afterward.
 * identifyCall drives both log points. Paths matching none of its patterns skip logging but still
 * get the header rewrite.
 */
package jaltetix;

public final class WeatherApiInterceptor implements Transformer2 {
    public static FeatureLabel identifyCall(HttpUrl httpUrl) {
        // Patterns are checked in order and the first match wins, so a path containing both
        // v3/weatherAdapter and v3/currentWeather yields WEATHER_ADAPTER. For example,
        // /v3/hourlyForecast matches none of the earlier patterns and yields HOURLY_FORECAST.
        if (StringUtils.contains(httpUrl.path, "v3/weatherAdapter", false)) {
            return FeatureLabel.WEATHER_ADAPTER;
        }
        String str = httpUrl.path;
        return StringUtils.contains(str, "v3/currentWeather", false) ? FeatureLabel.CURRENT_WEATHER : StringUtils.contains(str, "GetCurrGeoCode", false) ? FeatureLabel.GEOLOCATION : StringUtils.contains(str, "v3/dailyForecast", false) ? FeatureLabel.DAILY_FORECAST : StringUtils.contains(str, "v3/hourlyForecast", false) ? FeatureLabel.HOURLY_FORECAST : StringUtils.contains(str, "v3/getAirPollution", false) ? FeatureLabel.AIR_QUALITY : FeatureLabel.UNIDENTIFIED;
    }

    @Override
    public final Response transform(InterceptorChain interceptorChain) {
        RequestInfo requestInfo = interceptorChain.request;
        FeatureLabel requestCategory = identifyCall(requestInfo.url);
        if (requestCategory != FeatureLabel.UNIDENTIFIED) {
            SearchAnalytics.logEvent$default("API_Call_Triggered", requestInfo.url.path, requestCategory.getValue(), null, null, null, null, 120);
        }
        // Forwards the request down the chain and starts a builder from the received response so
        // its headers can be edited.
        RequestBuilder newBuilder = interceptorChain.proceed(requestInfo).newBuilder();
        // Replace the server's caching headers so responses stay cached for 15 minutes.
        newBuilder.headers.remove("Pragma");
        newBuilder.headers.remove("Cache-Control");
        newBuilder.header("Cache-Control", "public, max-age=900");
        Response response = newBuilder.build();
        RequestInfo responseRequest = response.request;
        // The response is classified from the request attached to the built response rather than
        // by reusing requestCategory.
        FeatureLabel responseCategory = identifyCall(responseRequest.url);
        if (responseCategory != FeatureLabel.UNIDENTIFIED) {
            boolean isSuccessful = response.isSuccessful();
            HttpUrl httpUrl = responseRequest.url;
            if (isSuccessful) {
                SearchAnalytics.logEvent$default("API_Call_Succeeded", httpUrl.path, responseCategory.getValue(), null, null, null, null, 120);
            } else {
                if (isSuccessful) {
                    throw new InvalidTypeException(0);
                }
                // Only the failure event passes the response body along.
                SearchAnalytics.logEvent$default("API_Call_Failed", httpUrl.path, responseCategory.getValue(), response.body, null, null, null, 112);
            }
        }
        return response;
    }
}
