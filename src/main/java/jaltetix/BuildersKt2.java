package jaltetix;

/**
 * Supertype of DimensionUndefined; it declares no members of its own.
 */
public abstract class BuildersKt2 {
}
