package jaltetix;

/**
 * Supertype of InlineClassDescriptor; it declares no members of its own.
 */
public interface TypeHolder {
}
