package jaltetix;

import android.content.Context;
import android.media.MediaPlayer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class SoundPlayer {
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    public static MediaPlayer player;
    public static Boolean playbackEnabled;
    /** Whether the device counts as low-memory (LowMemoryChecker works it out once; null until then). */
    public static Boolean lowMemoryFlag;

    public static void play(int resId, Context context) {
        // While playbackEnabled is still null, the request is handed to a coroutine in the shared
        // scope. Sound plays directly only when the flag is false; true plays nothing.
        if (playbackEnabled == null) {
            CoroutineLauncher.launch(scope, null, null, new LowMemoryChecker(context, resId, null), 3);
        } else if (!playbackEnabled) {
            // The previous player is released before it is replaced, so at most one MediaPlayer is
            // held.
            MediaPlayer mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            player = MediaPlayer.create(context, resId);
            mediaPlayer = player;
            // MediaPlayer.create returns null when the resource cannot be prepared.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }

    public static void stop() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        player = null;
        // Cancelling the shared scope's children also cancels any play request still pending in a coroutine.
        JobKt.cancelChildren(scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }
}
