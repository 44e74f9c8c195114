/*
 * Abstract binder base whose constructor passes null to the BinderStub superclass.
 */
package jaltetix;

public abstract class AbstractMessageBase extends BinderStub implements BinderInterface {
    public static final int NONE = 0;

    protected AbstractMessageBase() {
        super(null);
    }
}
