/*
 * Abstract subtype of BaseModel that adds no fields or methods.
 */
package jaltetix;

public abstract class AbstractTaskBase extends BaseModel {}
