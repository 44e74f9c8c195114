/*
 * Marker interface adding no members beyond those of Marker15.
 */
package jaltetix;

public interface ConfigListener2 extends Marker15 {
}
