/*
 * Empty marker interface; it declares nothing for implementors to provide.
 */
package jaltetix;

public interface Marker9 {
}
