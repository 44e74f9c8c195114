package jaltetix;

/**
 * Supertype of AbstractBaseConfig; it declares no members of its own.
 */
public abstract class BaseConfig {
}
