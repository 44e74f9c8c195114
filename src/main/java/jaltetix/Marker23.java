/*
 * Empty marker interface that only tags the types implementing it.
 */
package jaltetix;

public interface Marker23 {
}
