/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package jaltetix;

public interface PlaceholderInterface {
}
