package jaltetix;

import com.google.android.gms.tasks.Continuation;

/** The app's name for Play Services' task Continuation (joined to it: implementors' then(Task) is its then). */
public interface ThenHandler extends Continuation {
}
