/*
 * Marker interface that adds nothing to MapPlugin and only tags the types that implement it.
 */
package jaltetix;

public interface MemberLike extends MapPlugin {}
