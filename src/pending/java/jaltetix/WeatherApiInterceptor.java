package jaltetix;

public final class WeatherApiInterceptor implements Transformer2 {
    public static WeatherCategory identifyCall(HttpUrl httpUrl) {
        if (StringUtils.contains(httpUrl.path, "v3/weatherAdapter", false)) {
            return WeatherCategory.WEATHER_ADAPTER;
        }
        String str = httpUrl.path;
        return StringUtils.contains(str, "v3/currentWeather", false) ? WeatherCategory.CURRENT_WEATHER : StringUtils.contains(str, "GetCurrGeoCode", false) ? WeatherCategory.GEOLOCATION : StringUtils.contains(str, "v3/dailyForecast", false) ? WeatherCategory.DAILY_FORECAST : StringUtils.contains(str, "v3/hourlyForecast", false) ? WeatherCategory.HOURLY_FORECAST : StringUtils.contains(str, "v3/getAirPollution", false) ? WeatherCategory.AIR_QUALITY : WeatherCategory.UNIDENTIFIED;
    }

    @Override
    public final Response transform(InterceptorChain interceptorChain) {
        RequestInfo requestInfo = interceptorChain.request;
        WeatherCategory requestCategory = identifyCall(requestInfo.url);
        if (requestCategory != WeatherCategory.UNIDENTIFIED) {
            SearchAnalytics.logEvent$default("API_Call_Triggered", requestInfo.url.path, requestCategory.getValue(), null, null, null, null, 120);
        }
        RequestBuilder newBuilder = interceptorChain.proceed(requestInfo).newBuilder();
        // Replace the server's caching headers so responses stay cached for 15 minutes.
        newBuilder.headers.remove("Pragma");
        newBuilder.headers.remove("Cache-Control");
        newBuilder.header("Cache-Control", "public, max-age=900");
        Response response = newBuilder.build();
        RequestInfo responseRequest = response.request;
        WeatherCategory responseCategory = identifyCall(responseRequest.url);
        if (responseCategory != WeatherCategory.UNIDENTIFIED) {
            boolean isSuccessful = response.isSuccessful();
            HttpUrl httpUrl = responseRequest.url;
            if (isSuccessful) {
                SearchAnalytics.logEvent$default("API_Call_Succeeded", httpUrl.path, responseCategory.getValue(), null, null, null, null, 120);
            } else {
                if (isSuccessful) {
                    throw new InvalidTypeException(0);
                }
                SearchAnalytics.logEvent$default("API_Call_Failed", httpUrl.path, responseCategory.getValue(), response.body, null, null, null, 112);
            }
        }
        return response;
    }
}
