package jaltetix;

/**
 * Receives either an error signal or a TaskResult, through separate callbacks.
 */
public interface ResultListener {
   void onError();

   void onResult(TaskResult task);
}
