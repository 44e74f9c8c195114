package jaltetix;

// Declared nowhere in the first commit: written from its caller DefaultSupplier (the one empty value it hands out).
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
