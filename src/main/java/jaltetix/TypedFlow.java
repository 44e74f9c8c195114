/*
 * Marker subtype of DataStoreFlow that adds no members of its own.
 */
package jaltetix;

public interface TypedFlow extends DataStoreFlow {
}
