/*
 * Marker interface that adds nothing to TagBase.
 */
package jaltetix;

public interface TagInterface extends TagBase {
}
