package jaltetix;

public final class RefusedStreamResetter extends StreamResetterBase {
   @Override
   public final void resetStream(Http2StreamHandle stream) {
      RuntimeChecks.checkNotNullParameter(stream, "stream");
      // REFUSED_STREAM tells the peer this stream was not processed. No cause is attached.
      stream.close(Http2ErrorCode.REFUSED_STREAM, null);
   }
}
