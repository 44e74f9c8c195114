/*
 * Abstract element base that passes null to BaseElement's constructor, with zero defaultFlags.
 */
package jaltetix;

public abstract class BaseSource extends BaseElement implements ElementContract {
    public static final int defaultFlags = 0;

    protected BaseSource() {
        super(null);
    }
}
