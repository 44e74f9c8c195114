package jaltetix;

/**
 * Supertype of DeclarationMarker, Descriptor; it declares no members of its own.
 */
public interface Declaration {
}
