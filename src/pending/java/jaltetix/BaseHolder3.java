/*
 * Abstract RemoteService base whose constructor passes null and 0 to the superclass.
 */
package jaltetix;

public abstract class BaseHolder3 extends RemoteService implements RemoteInterface {
    public static final int VIEW_TYPE = 0;

    protected BaseHolder3() {
        super(null, 0);
    }
}
