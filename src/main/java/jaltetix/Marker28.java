/*
 * A marker interface that declares no members.
 */
package jaltetix;

public interface Marker28 {
}
