package jaltetix;

/**
 * Supertype of AbstractTaskBase, FrameBase; it declares no members of its own.
 */
public abstract class BaseModel {
}
