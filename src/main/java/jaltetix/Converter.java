/*
 * Single-method contract that turns one object into another of any type.
 */
package jaltetix;

public interface Converter {
    Object convert(Object obj);
}
