/*
 * Builds a Retrofit service for a given interface on top of a lazily created OkHttp client
 * builder. The constructor first resolves defaulted arguments from a bit mask. When a request
 * config is given, it then applies that config's interceptors, timeouts, retry flag, cache and
 * network interceptor to the shared builder. The Retrofit instance is built only on the first
 * createService call. At that point it builds the client from the builder and picks a Gson or
 * Moshi converter, so every client setting must be in place before that first call.
 */
package jaltetix;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ch.android.launcher.search.bible.ConverterUtilKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class HttpServiceProvider {
   public final String baseUrl;
   public final Class serviceClass;
   public final boolean loggingEnabled;
   public final ConverterType convertorType;
   public final Lazy clientLazy;
   public final Lazy serviceLazy;

   public HttpServiceProvider(String baseUrl, Class serviceClass, LoadRequest httpRequest, boolean loggingEnabled, ConverterType converterType, int defaults) {
      // Bit 8 of the mask marks loggingEnabled as omitted, so it falls back to false; bit 0x10
      // does the same for the converter, so a mask of 0x18 resets both.
      if ((defaults & 8) != 0) {
         loggingEnabled = false;
      }

      if ((defaults & 0x10) != 0) {
         converterType = ConverterType.GSON;
      }

      this.baseUrl = baseUrl;
      this.serviceClass = serviceClass;
      this.loggingEnabled = loggingEnabled;
      this.convertorType = converterType;
      // Both lazies share one builder, and every getHttpClient call returns that same instance, so
      // the settings below accumulate on it.
      this.clientLazy = LazyKt.lazy(OkHttpClient.Builder::new);
      // This runs only on the first getValue, so builder changes made after the service exists do
      // not reach it.
      this.serviceLazy = LazyKt.lazy(() -> new Retrofit.Builder().baseUrl(this.baseUrl).client(this.getHttpClient().build())
              .addConverterFactory(this.convertorType == ConverterType.GSON ? GsonConverterFactory.create() : MoshiConverterFactory.create(ConverterUtilKt.getMoshiBuilder())).build());
      if (httpRequest != null) {
         List transformers = httpRequest.items;
         Collection collection = (Collection)transformers;
         if (collection != null && !collection.isEmpty()) {
            for (Interceptor transformer : (List<Interceptor>)transformers) {
               this.getHttpClient().addInterceptor(transformer);
            }
         }

         // Only in debug builds, and only when a request config is present, a body-level logging
         // interceptor is added after the config's own interceptors.
         if (WeatherSdk.DEBUG) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            this.getHttpClient().addInterceptor(loggingInterceptor);
         }

         // A zero value keeps OkHttp's default timeout; any nonzero value is taken as seconds.
         if (httpRequest.endTime != 0L) {
            this.getHttpClient().connectTimeout(httpRequest.endTime, TimeUnit.SECONDS);
         }

         if (httpRequest.startTime != 0L) {
            this.getHttpClient().readTimeout(httpRequest.startTime, TimeUnit.SECONDS);
         }

         if (httpRequest.lastUpdateTime != 0L) {
            OkHttpClient.Builder builder = this.getHttpClient();
            long timeout = httpRequest.lastUpdateTime;
            builder.callTimeout(timeout, TimeUnit.SECONDS);
         }

         // Whenever a config is present, the retry flag is always set from its loaded field,
         // replacing the builder's default.
         this.getHttpClient().retryOnConnectionFailure(httpRequest.loaded);
         Cache cache = httpRequest.result;
         if (cache != null) {
            this.getHttpClient().cache(cache);
         }

         // Network interceptors run once a connection has been chosen, unlike the application
         // interceptors added above.
         Interceptor networkInterceptor = httpRequest.source;
         if (networkInterceptor != null) {
            OkHttpClient.Builder builder = this.getHttpClient();
            builder.networkInterceptors().add(networkInterceptor);
         }
      }

   }

   /**
    * The first call triggers the lazy Retrofit build; the returned object implements serviceClass
    * and the caller must cast it.
    */
   public final Object createService() {
      return ((Retrofit)this.serviceLazy.getValue()).create(this.serviceClass);
   }

   public final OkHttpClient.Builder getHttpClient() {
      return (OkHttpClient.Builder)this.clientLazy.getValue();
   }
}
