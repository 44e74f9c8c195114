/*
 * Empty interface with no members; implementing it only adds a type.
 */
package jaltetix;

public interface Qualifier {
}
