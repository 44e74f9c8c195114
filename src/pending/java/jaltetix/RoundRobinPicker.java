/*
 * Picker that hands requests to a fixed, non-empty list of sub-pickers in turn, driven by a shared
 * AtomicInteger counter. Its hash is the sum of the sub-pickers' hashes, computed once at
 * construction, which also serves as the first cheap check in equals.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinPicker extends PickerResult {
    public final int hash;
    public final AtomicInteger index;
    public final List subchannelPickers;

    public RoundRobinPicker(ArrayList arrayList, AtomicInteger atomicInteger) {
        // An empty list is rejected here, which keeps the modulo in create from dividing by zero.
        Preconditions2.checkArgumentMessage(!arrayList.isEmpty(), "empty list");
        this.subchannelPickers = arrayList;
        Preconditions2.checkNotNull(atomicInteger, "index");
        this.index = atomicInteger;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((PickerResult) it.next()).hashCode();
        }
        this.hash = i;
    }

    @Override
    public final PickerUtils create(RequestContext requestContext) {
        // Masking with Integer.MAX_VALUE keeps the index non-negative after the counter wraps;
        // with 3 pickers, counter values 0, 1, 2, 3 pick 0, 1, 2, 0.
        return ((PickerResult) this.subchannelPickers.get((this.index.getAndIncrement() & Integer.MAX_VALUE) % this.subchannelPickers.size())).create(requestContext);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker roundRobinPicker = (RoundRobinPicker) obj;
        if (roundRobinPicker == this) {
            return true;
        }
        // Equal pickers need the same hash sum, the very same counter object, equal sizes and the
        // same members in any order.
        return this.hash == roundRobinPicker.hash && this.index == roundRobinPicker.index && this.subchannelPickers.size() == roundRobinPicker.subchannelPickers.size() && new HashSet(this.subchannelPickers).containsAll(roundRobinPicker.subchannelPickers);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(RoundRobinPicker.class.getSimpleName(), 0);
        toStringHelper.add(this.subchannelPickers, "subchannelPickers");
        return toStringHelper.toString();
    }
}
