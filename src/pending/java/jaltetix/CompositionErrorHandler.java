/*
 * Handles a Throwable from loading an animation composition. Transport failures (socket, closed
 * channel, interrupted I/O, protocol, SSL, unknown host or service) are logged as a warning. Every
 * other throwable is rethrown inside an IllegalStateException.
 */
package jaltetix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback7 {
   @Override
   public final void onResult(Object result) {
      // The cast expects the result to be a Throwable; any other type throws ClassCastException
      // here.
      Throwable throwable = (Throwable) result;
      CompositionErrorHandler defaultListener = LottieAnimationView.U;
      ThreadLocalFactory pathFactory = PathUtils.threadLocalFactory;
      // Network failures are only logged; anything else is treated as a parse error.
      if (!(throwable instanceof SocketException) && !(throwable instanceof ClosedChannelException) && !(throwable instanceof InterruptedIOException) && !(throwable instanceof ProtocolException) && !(throwable instanceof SSLException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof UnknownServiceException)) {
         // The original throwable becomes the cause, so its stack trace is carried along.
         throw new IllegalStateException("Unable to parse composition", throwable);
      } else {
         CompositionLogger.warn("Unable to load composition.", throwable);
      }
   }
}
