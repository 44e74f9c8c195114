/*
 * Pairs a SchemaDescriptor with an integer number, and holds two shared TypeTag constants built
 * from 6 and 7.
 */
package jaltetix;

public final class SchemaPair {
    public static final TypeTag typeSix = new TypeTag(6);
    public static final TypeTag typeSeven = new TypeTag(7);
    public final SchemaDescriptor descriptor;
    public final int number;

    public SchemaPair(int number, SchemaDescriptor descriptor) {
        this.descriptor = descriptor;
        this.number = number;
    }
}
