/*
 * Abstract base class with only a no-argument constructor and no state.
 */
package jaltetix;

public abstract class BaseModel2 {
    public BaseModel2() {
    }
}
