/*
 * A FilenameFilter with two modes chosen by switching_field. Mode 0 accepts names fully matching
 * the Pattern held in filter. Any other value accepts non-null names starting with the String held
 * there.
 */
package jaltetix;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class NameFilter implements FilenameFilter {
    public final int switching_field;
    public final Serializable filter;

    @Override
    public final boolean accept(File file, String str) {
        switch (this.switching_field) {
            case 0:
                // matches() needs the whole name to match; for example, log\d+ accepts log12 but
                // not log12.txt.
                return ((Pattern) this.filter).matcher(str).matches();
            default:
                return str != null && str.startsWith((String) this.filter);
        }
    }

    public NameFilter(Serializable serializable, int i) {
        this.switching_field = i;
        this.filter = serializable;
    }
}
