package jaltetix;

// Declared nowhere in the first commit: written from its caller ByteSizeCache (a cached value with its size).
public final class SizedEntry {
    public final Object value;
    public final int size;

    public SizedEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
