package jaltetix;

import com.google.android.gms.tasks.Task;

/**
 * Receives either an error signal or a Task, through separate callbacks.
 */
public interface ResultListener {
   void onError();

   void onResult(Task task);
}
