/*
 * Resets an HTTP/2 stream by closing it with the REFUSED_STREAM error code and no exception.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class RefusedStreamResetter extends StreamResetterBase {
   @Override
   public final void resetStream(Http2StreamHandle stream) {
      Intrinsics.checkNotNullParameter(stream, "stream");
      stream.close(Http2ErrorCode.REFUSED_STREAM, null);
   }
}
