package jaltetix;

/**
 * Supertype of RolloutVariant; it declares no members of its own.
 */
public abstract class RolloutVariantBase {
}
