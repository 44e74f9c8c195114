/*
 * Marker interface that adds no members to SourceProvider.
 */
package jaltetix;

public interface ItemSource extends SourceProvider {
}
