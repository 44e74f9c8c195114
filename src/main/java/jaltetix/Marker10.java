/*
 * Empty marker interface; implementing it adds no methods.
 */
package jaltetix;

public interface Marker10 {
}
