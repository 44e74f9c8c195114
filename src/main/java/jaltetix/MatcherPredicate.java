/*
 * Tests a value against a stored target chosen by kind: kind 0 compares it to a ComponentName with
 * equals, and any other kind asks a UriMatcher whether the Uri matches.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public MatcherPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ComponentName) this.target).equals((ComponentName) obj);
            default:
                // UriMatcher.match returns -1 when no pattern fits, so any registered code counts
                // as a match.
                return ((UriMatcher) this.target).match((Uri) obj) != -1;
        }
    }
}
