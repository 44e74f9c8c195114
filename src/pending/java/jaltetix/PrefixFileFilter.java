/*
 * Filename filter that matches files by a fixed name prefix chosen by kind.
 */
package jaltetix;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class PrefixFileFilter implements FilenameFilter {
    public final int kind;

    public PrefixFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Kind 0 matches "aqs.", kind 1 matches ".ae", and kind 2 matches "event". Any other kind
        // also matches "event" but rejects names ending in "_", so "event1_" passes kind 2 and
        // fails kind 3.
        switch (this.kind) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                return str.startsWith(".ae");
            case 2:
                Charset charset = EventWriter.UTF8_CHARSET;
                return str.startsWith("event");
            default:
                Charset charset2 = EventWriter.UTF8_CHARSET;
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
