package jaltetix;

/**
 * Marker interface adding no members to TypeReference.
 */
public interface Extended extends TypeReference {
}
