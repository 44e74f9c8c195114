/*
 * Immutable record pairing a URL with an int index and a long lastModified value.
 */
package jaltetix;

import java.net.URL;

public final class UrlEntry {

    public final int index;
    public final long lastModified;
    public final URL url;

    public UrlEntry(int i, URL url, long j) {
        this.index = i;
        this.url = url;
        this.lastModified = j;
    }
}
