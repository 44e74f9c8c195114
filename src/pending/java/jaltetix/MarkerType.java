package jaltetix;

/**
 * Declares no methods. Implementing it only tags a type.
 */
public interface MarkerType {
}
