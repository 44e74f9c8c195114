package jaltetix;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HttpServiceProvider {
   public final String baseUrl;
   public final Class serviceClass;
   public final boolean loggingEnabled;
   public final ConverterType convertorType;
   public final SynchronizedLazy clientLazy;
   public final SynchronizedLazy serviceLazy;

   /**
    * Bit 8 of defaults forces logging off, and bit 0x10 forces GSON, whatever was passed in.
    */
   public HttpServiceProvider(String baseUrl, Class serviceClass, LoadRequest httpRequest, boolean loggingEnabled, ConverterType converterType, int defaults) {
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
      // The client builder and the service are both created lazily, on first use.
      this.clientLazy = HashUtils.newLazy(27);
      this.serviceLazy = InternalUtils.newSafeLazy(new LazyInitializer(this, 17));
      if (httpRequest != null) {
         List transformers = httpRequest.items;
         Collection collection = (Collection)transformers;
         if (collection != null && !collection.isEmpty()) {
            // Interceptors from httpRequest are added in list order, before the debug logging
            // interceptor.
            for (Transformer2 transformer : (List<Transformer2>)transformers) {
               this.getHttpClient().addInterceptor(transformer);
            }
         }

         if (WeatherSdk.DEBUG) {
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
            loggingInterceptor.setLevel(LoggingLevel.BODY);
            this.getHttpClient().addInterceptor(loggingInterceptor);
         }

         // endTime sets the connect timeout, startTime the read timeout and lastUpdateTime the
         // call timeout, all in seconds. A value of 0 leaves that timeout unchanged.
         if (httpRequest.endTime != 0L) {
            this.getHttpClient().connectTimeout(httpRequest.endTime, TimeUnit.SECONDS);
         }

         if (httpRequest.startTime != 0L) {
            this.getHttpClient().readTimeout(httpRequest.startTime, TimeUnit.SECONDS);
         }

         if (httpRequest.lastUpdateTime != 0L) {
            HttpClientBuilder builder = this.getHttpClient();
            long timeout = httpRequest.lastUpdateTime;
            TimeUnit unit = TimeUnit.SECONDS;
            builder.callTimeoutMillis = TimeoutUtils.checkDuration("timeout", timeout, unit);
         }

         // When httpRequest is given, retryOnConnectionFailure is always overwritten, even with
         // false.
         this.getHttpClient().retryOnConnectionFailure = httpRequest.loaded;
         ProxySetting proxy = httpRequest.result;
         if (proxy != null) {
            this.getHttpClient().proxy = proxy;
         }

         Transformer2 networkInterceptor = httpRequest.source;
         if (networkInterceptor != null) {
            // Added to the network interceptors rather than the application interceptors above.
            HttpClientBuilder builder = this.getHttpClient();
            builder.networkInterceptors.add(networkInterceptor);
         }
      }

   }

   public final Object createService() {
      return ((RetrofitBuilder)this.serviceLazy.getValue()).create(this.serviceClass);
   }

   public final HttpClientBuilder getHttpClient() {
      return (HttpClientBuilder)this.clientLazy.getValue();
   }
}
