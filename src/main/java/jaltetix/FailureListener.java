package jaltetix;

import com.google.android.gms.tasks.OnFailureListener;

/** The app's name for Play Services' OnFailureListener (joined to it). */
public interface FailureListener extends OnFailureListener {
}
