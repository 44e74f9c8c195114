package jaltetix;

/**
 * Declares no methods; it only tags implementing types.
 * Empty marker interface. It declares no members and only tags the types that implement it.
 * Declares no methods; implementing it adds no behavior.
 * Empty interface used as a type tag. It declares no members.
 */
public interface Marker {
}
