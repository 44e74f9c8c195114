package jaltetix;

/**
 * The type of the value a ValueHolder keeps; declared nowhere, written from ValueHolder (param-only:
 * no member of it is called).
 */
public interface ValueType {
}
