/*
 * Reads what a media session is playing. The constructor loads title, artist and album from the
 * controller's metadata, falling back to the notification's title. isPlaying is true only when a
 * title is known and the playback state is playing. loadMetadata is public and can be called again
 * to replace info.
 */
package jaltetix;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.service.notification.StatusBarNotification;

public final class NowPlayingTracker {
   /**
    * Stays null when neither metadata nor a notification is available. Each successful load
    * replaces it with a new object, and a load that finds neither keeps the previous value.
    */
   public NowPlayingInfo info;
   public final MediaController controller;
   public final PlaybackContext context;
   public final StatusBarNotification notification;

   public NowPlayingTracker(PlaybackContext playbackContext, MediaController mediaController, StatusBarNotification statusBarNotification) {
      this.context = playbackContext;
      this.controller = mediaController;
      this.notification = statusBarNotification;
      this.loadMetadata();
   }

   public static boolean isPlaying(NowPlayingTracker tracker) {
      NowPlayingInfo current = tracker.info;
      boolean playing = false;
      // A missing info or title means not playing, whatever state the controller reports.
      if (current != null && current.title != null) {
         MediaController controller = tracker.controller;
         // 3 is PlaybackState.STATE_PLAYING
         if (controller.getPlaybackState() != null && controller.getPlaybackState().getState() == 3) {
            playing = true;
         }
      }

      return playing;
   }

   public final void loadMetadata() {
      MediaMetadata metadata = this.controller.getMetadata();
      PlaybackContext playbackContext = this.context;
      NowPlayingInfo created;
      // Metadata takes priority over the notification. The notification path sets only the title,
      // so artist and album keep NowPlayingInfo's defaults.
      if (metadata != null) {
         created = new NowPlayingInfo(playbackContext);
         this.info = created;
         created.title = metadata.getText("android.media.metadata.TITLE");
         this.info.artist = metadata.getText("android.media.metadata.ARTIST");
         this.info.album = metadata.getText("android.media.metadata.ALBUM");
      } else {
         StatusBarNotification statusBarNotification = this.notification;
         if (statusBarNotification != null) {
            created = new NowPlayingInfo(playbackContext);
            this.info = created;
            created.title = statusBarNotification.getNotification().extras.getCharSequence("android.title");
         }
      }

   }
}
