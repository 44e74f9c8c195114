/*
 * Abstract subtype of BaseModel that adds no members of its own.
 */
package jaltetix;

public abstract class FrameBase extends BaseModel {
}
