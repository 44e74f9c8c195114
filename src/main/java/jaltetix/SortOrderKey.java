/*
 * Value key that pairs a sort direction with a sort field; equality uses both parts, and toString
 * gives a compact text form.
 */
package jaltetix;

public final class SortOrderKey {
    public final SortOrder direction;
    public final SortField comparator;

    public SortOrderKey(SortOrder direction, SortField field) {
        this.direction = direction;
        this.comparator = field;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another SortOrderKey with the same direction constant and an equal field;
        // null or any other type gives false.
        boolean z = false;
        if (obj != null) {
            if (!(obj instanceof SortOrderKey)) {
                return false;
            }
            SortOrderKey sortOrderKey = (SortOrderKey) obj;
            if (this.direction != sortOrderKey.direction) {
                return false;
            }
            if (this.comparator.equals(sortOrderKey.comparator)) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode() + ((this.direction.hashCode() + 899) * 31);
    }

    @Override
    public final String toString() {
        // Ascending prints the field's canonical string alone; any other direction adds a leading
        // minus, so x becomes -x.
        return (this.direction == SortOrder.ASCENDING ? "" : "-") + this.comparator.canonicalString();
    }
}
