package jaltetix;

/**
 * A marker interface.
 */
public interface Marker14 {
}
