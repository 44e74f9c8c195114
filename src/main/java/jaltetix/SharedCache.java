package jaltetix;

import java.util.concurrent.ConcurrentHashMap;

public class SharedCache {
   /**
    * One process-wide map shared by every user. ConcurrentHashMap rejects null keys and values.
    */
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();

   /** The one cache LauncherHelper.ensureCache makes. */
   public static volatile SharedCache instance;
}
