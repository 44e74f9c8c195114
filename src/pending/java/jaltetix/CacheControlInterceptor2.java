/*
 * Response transformer that runs the request through the chain and then replaces the response's
 * caching headers.
 */
package jaltetix;

public final class CacheControlInterceptor2 implements Transformer2 {
   @Override
   public final HttpResponse transform(InterceptorChain chain) {
      System.nanoTime();
      HttpResponseBuilder builder = chain.proceed(chain.request).newBuilder();
      builder.headers.removeAll("Pragma");
      builder.headers.removeAll("Cache-Control");
      // Both old caching headers are removed first, so only this value remains: publicly cacheable
      // for 900 seconds.
      builder.header("Cache-Control", "public, max-age=900");
      return builder.build();
   }
}
