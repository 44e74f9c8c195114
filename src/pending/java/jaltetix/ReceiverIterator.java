/*
 * Iterator over a linked entry map, starting at the map's head and yielding either the entries or
 * their keys.
 */
package jaltetix;

public final class ReceiverIterator extends EntryIterator {
    // 0 returns the entries themselves, 1 returns their keys.
    public final int mode;

    public ReceiverIterator(LinkedEntryMap map) {
        super(map.head);
        this.mode = 0;
    }

    public ReceiverIterator(LinkedEntryMap map, int i) {
        super(map.head);
        // The int argument is never read; choosing this constructor is what selects key mode.
        this.mode = 1;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextEntry();
            default:
                return nextEntry().key;
        }
    }
}
