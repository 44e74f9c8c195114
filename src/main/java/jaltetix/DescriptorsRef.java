package jaltetix;

/**
 * Supertype of Descriptor; it declares no members of its own.
 */
public interface DescriptorsRef {
}
