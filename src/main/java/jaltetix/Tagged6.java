/*
 * Marker-style interface that declares no methods or constants.
 */
package jaltetix;

public interface Tagged6 {
}
