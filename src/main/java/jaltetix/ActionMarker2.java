/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package jaltetix;

public interface ActionMarker2 {
}
