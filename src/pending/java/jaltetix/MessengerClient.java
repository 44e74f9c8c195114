/*
 * Records the current session marker in a SessionMarkerCache built from the given TransformInput,
 * and holds a MessengerStore alongside it. updateSessionMarker runs under the cache's lock, so
 * concurrent calls apply one at a time.
 */
package jaltetix;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class MessengerClient {
    public final SessionMarkerCache cache;
    public final MessengerStore store;

    public MessengerClient(MessengerStore messengerStore, TransformInput transformInput) {
        this.store = messengerStore;
        this.cache = new SessionMarkerCache(transformInput);
    }

    public final void updateSessionMarker(String marker) {
        SessionMarkerCache sessionMarkerCache = this.cache;
        synchronized (sessionMarkerCache) {
            // Objects.equals treats two nulls as equal, so repeating the same marker, null
            // included, does nothing.
            if (!Objects.equals(sessionMarkerCache.marker, marker)) {
                TransformInput transformInput = sessionMarkerCache.input;
                String suffix = sessionMarkerCache.suffix;
                // Leave an empty marker file for the new session; a failure to create it is ignored.
                if (marker != null && suffix != null) {
                    try {
                        File file = transformInput.resolveFile(marker, "aqs.".concat(suffix));
                        file.createNewFile();
                    } catch (IOException unused) {
                    }
                }
                // The marker is recorded even when the file was not created, whether the suffix
                // was null or an IOException occurred.
                sessionMarkerCache.marker = marker;
            }
        }
    }
}
