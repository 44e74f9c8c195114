package jaltetix;

public final class FloatConverter implements Aw {
    public static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public final Object convert(Object response) {
        // Stateless singleton. The response must be an FZ0, or the cast throws.
        return Float.valueOf(((FZ0) response).f());
    }
}
