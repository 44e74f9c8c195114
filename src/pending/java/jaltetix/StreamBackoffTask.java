/*
 * Runnable for a stream owner that, depending on kind, either ends a backoff by restarting the
 * stream or marks the stream healthy.
 */
package jaltetix;

public final class StreamBackoffTask implements Runnable {
   public final int kind;
   public final StreamOwner owner;

   public StreamBackoffTask(StreamOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      StreamOwner owner = this.owner;
      switch(kind) {
      // Kind 0 requires the owner to still be in Backoff. It resets the state to Initial before
      // startStream, then fails hard if the stream did not start.
      case 0:
         StreamState state = owner.state;
         Assert.hardAssert(state == StreamState.Backoff, "State should still be backoff but was %s", state);
         owner.state = StreamState.Initial;
         owner.startStream();
         Assert.hardAssert(owner.isStarted(), "Stream should have started");
         break;
      default:
         // Other kinds set Healthy only when isHealthy agrees; otherwise the state is left
         // unchanged.
         if (owner.isHealthy()) {
            owner.state = StreamState.Healthy;
         }
      }

   }
}
