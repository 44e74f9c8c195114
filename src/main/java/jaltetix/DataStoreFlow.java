package jaltetix;

/**
 * Supertype of ArgCollector, IndexedFlow, TypedFlow; it declares no members of its own.
 */
public interface DataStoreFlow {
}
