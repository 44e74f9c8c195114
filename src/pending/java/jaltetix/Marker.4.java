package jaltetix;

/**
 * Empty interface used as a type tag. It declares no members.
 */
public interface Marker {

}
