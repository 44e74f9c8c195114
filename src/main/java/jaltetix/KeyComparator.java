/*
 * Orders objects by a primary comparator, breaking ties with Comparable keys from a mapper.
 */
package jaltetix;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final Comparator comparator;
    public final ValueMapper keyMapper;

    public KeyComparator(Comparator lazyMapper, ValueMapper mapper3) {
        this.comparator = lazyMapper;
        this.keyMapper = mapper3;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.comparator.compare(obj, obj2);
        // Keys are mapped only on a tie; a null or non-Comparable key throws.
        return compare == 0 ? ((Comparable) this.keyMapper.invoke(obj)).compareTo(this.keyMapper.invoke(obj2)) : compare;
    }
}
