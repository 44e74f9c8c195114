/*
 * Exposes the capture groups of a regex match as a read-only collection, indexed like Matcher
 * groups with index 0 for the whole match. Its size is groupCount plus one, so it is never empty,
 * and iteration maps each index from 0 to size minus one through an adapter bound to this
 * collection.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends AbstractCollectionBase {
    public final MatchResultImpl matchResult;

    public MatchGroupCollection(MatchResultImpl matchResultImpl) {
        this.matchResult = matchResultImpl;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null || (obj instanceof MatchGroup)) {
            return super.contains((MatchGroup) obj);
        }
        return false;
    }

    public final MatchGroup getGroup(int i) {
        MatchResultImpl matchResultImpl = this.matchResult;
        Matcher matcher = matchResultImpl.matcher;
        int start = matcher.start(i);
        IntRange range = CoroutineScopes.until(start, matcher.end(i));
        // A group that took no part in the match has start -1, so null is returned; for example,
        // pattern (a)|(b) matched against "b" gives null for group 1.
        if (range.first >= 0) {
            String group = matchResultImpl.matcher.group(i);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return new MatchGroup(group, range);
        }
        return null;
    }

    @Override
    public final int getSize() {
        return this.matchResult.matcher.groupCount() + 1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(SequenceUtils.map(IterableUtils.asSequence(CollectionUtils.indices(this)), new LambdaAdapter(this, 1)));
    }
}
