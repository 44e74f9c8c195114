/*
 * Runs each submitted command later, on the thread of the given handler's looper, by posting it to
 * that handler.
 */
package jaltetix;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
   public final Handler handler;

   public MainThreadExecutor2(Handler handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable command) {
      this.handler.post(command);
   }
}
