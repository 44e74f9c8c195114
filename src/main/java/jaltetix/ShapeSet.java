/*
 * A mutable holder of nine Provider3 references in public fields, with no behaviour.
 */
package jaltetix;

public final class ShapeSet {
    public Provider3 first;
    public Provider3 second;
    public Provider3 third;
    public Provider3 fourth;
    public Provider3 fifth;
    public Provider3 sixth;
    public Provider3 seventh;
    public Provider3 eighth;
    public Provider3 ninth;
}
