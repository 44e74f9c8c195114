/*
 * Executor that runs each submitted task immediately on the calling thread.
 */
package jaltetix;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
