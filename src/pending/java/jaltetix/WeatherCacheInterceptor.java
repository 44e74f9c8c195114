/*
 * Interceptor that takes the response from the chain, replaces its Cache-Control header with a
 * fixed policy, and labels the request URL by endpoint name. For a labelled URL whose response
 * gives false from e(), it reports an API_Call_Failed event to the weather SDK communicator. The
 * rewritten response is returned in every case.
 */
package jaltetix;

import java.util.concurrent.TimeUnit;

public final class WeatherCacheInterceptor implements Transformer2 {
    @Override // jaltetix.Transformer2
    public final TransformerImpl2 intercept(InterceptorChain interceptorChain) {
        FeatureLabel featureLabel;
        // The TimeUnit conversions give 1800 for 30 minutes and 86400 for 24 hours, both far
        // inside int range; the header value comes from this object's toString.
        ll cacheControl = new ll(false, false, (int) TimeUnit.MINUTES.toSeconds(30), -1, false, false, false, (int) TimeUnit.HOURS.toSeconds(24), -1, false, false, false, null);
        // Replaces the Cache-Control header of the received response
        ResponseBuilder builder = interceptorChain.b(interceptorChain.e).f();
        builder.c("Cache-Control", cacheControl.toString());
        TransformerImpl2 response = builder.a();

        String url = response.a.a.i;
        // Labels are tried in this order, and the first one for which V0 returns true is used;
        // when none does, the label is UNIDENTIFIED.
        if (StringUtils.V0(url, "weatherAdapter", false)) {
            featureLabel = FeatureLabel.WEATHER_ADAPTER;
        } else if (StringUtils.V0(url, "currentWeather", false)) {
            featureLabel = FeatureLabel.CURRENT_WEATHER;
        } else if (StringUtils.V0(url, "GetCurrGeoCode", false)) {
            featureLabel = FeatureLabel.GEOLOCATION;
        } else if (StringUtils.V0(url, "dailyForecast", false)) {
            featureLabel = FeatureLabel.DAILY_FORECAST;
        } else if (StringUtils.V0(url, "hourlyForecast", false)) {
            featureLabel = FeatureLabel.HOURLY_FORECAST;
        } else if (StringUtils.V0(url, "getAirPollution", false)) {
            featureLabel = FeatureLabel.AIR_QUALITY;
        } else {
            featureLabel = FeatureLabel.UNIDENTIFIED;
        }
        FeatureLabel featureLabel2 = featureLabel;
        // URLs labelled UNIDENTIFIED are never reported, whatever e() returns.
        if (featureLabel2 != FeatureLabel.UNIDENTIFIED && !response.e()) {
            // A missing communicator is only logged under the ##WeatherSDK## tag, and the report
            // below is then skipped.
            if (WeatherSdk.g == null) {
                Logger2.a0("##WeatherSDK##", "communicator object is null", null, 4);
            }
            SdkCommunicator sdkCommunicator = WeatherSdk.g;
            if (sdkCommunicator != null) {
                // The event carries the URL and the label's value.
                SdkCommunicator.b(sdkCommunicator, "API_Call_Failed", url, featureLabel2.getValue(), null, null, 56);
            }
        }
        // The rewritten response is returned whether or not anything was reported.
        return response;
    }
}
