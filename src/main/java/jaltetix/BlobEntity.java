package jaltetix;

/**
 * Supertype of ExperimentIds; it declares no members of its own.
 */
public abstract class BlobEntity {
}
