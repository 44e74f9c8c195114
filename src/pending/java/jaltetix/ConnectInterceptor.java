/*
 * Connect step of an OkHttp interceptor chain. It checks the call's state under its lock, finds a
 * healthy connection through the call's exchange finder, and wraps that connection in an Exchange
 * stored on the call. It then passes the request on through a copy of the chain that carries the
 * exchange. Connection failures are recorded on the finder before being rethrown as
 * ConnectFailureException.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class ConnectInterceptor implements Transformer2 {
   public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

   @Override
   public final Response transform(InterceptorChain chain) {
      try {
         CancellableTask call = chain.call;
         // The call must not be released and must have neither body flag set when this step runs.
         synchronized(call) {
            if (call.released) {
               throw new IllegalStateException("released".toString());
            }

            if (call.responseBodyOpen) {
               throw new IllegalStateException("Check failed.".toString());
            }

            if (call.requestBodyOpen) {
               throw new IllegalStateException("Check failed.".toString());
            }
         }

         ExchangeFinder exchangeFinder = call.exchangeFinder;
         HttpClient client = call.client;
         Connection connection;
         try {
            // The finder gets the chain's three timeouts, the client's ping interval and retry
            // setting, and a flag that is true for any method other than GET.
            connection = exchangeFinder.find(chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis, client.pingIntervalMillis, client.retryOnConnectionFailure, !Intrinsics.areEqual(chain.request.method, "GET")).findHealthyConnection(client, chain);
         } catch (ConnectFailureException e) {
            // A ConnectFailureException is recorded through its last connect error and rethrown as
            // is; any other IOException is recorded and then wrapped.
            exchangeFinder.trackFailure(e.lastConnectException);
            throw e;
         } catch (IOException e) {
            exchangeFinder.trackFailure(e);
            throw new ConnectFailureException(e);
         }

         Exchange exchange = new Exchange(call, call.eventListener, exchangeFinder, connection);
         call.interceptorScopedExchange = exchange;
         call.exchange = exchange;
         // Both body flags are set under the lock, so a second pass through this step on the same
         // call fails the checks above.
         synchronized(call) {
            call.requestBodyOpen = true;
            call.responseBodyOpen = true;
         }

         // A shutdown noticed here aborts with IOException after the exchange has already been
         // installed on the call.
         if (call.connectionShutdown) {
            throw new IOException("Canceled");
         }

         // Proceeds with the same request on a copy of the chain that carries the new exchange.
         return InterceptorChain.copy$okhttp$default(chain, 0, exchange, null, 61).proceed(chain.request);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Throws checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
